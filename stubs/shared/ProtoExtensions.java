package shared;

import com.google.protobuf.ExtensionRegistryLite;

/** Stand-in for an outside type the helper classes call (no served class under this name): protobuf's empty extension registry. */
public final class ProtoExtensions {
    public static final ExtensionRegistryLite empty = ExtensionRegistryLite.getEmptyRegistry();

    private ProtoExtensions() {
    }
}
