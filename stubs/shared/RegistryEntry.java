package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): a serializer's entry in the serialization registry, known by its type URL. */
public final class RegistryEntry {
    public final String typeUrl;

    public RegistryEntry(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
