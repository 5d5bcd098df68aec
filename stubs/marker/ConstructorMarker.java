package marker;

/** Stand-in for an outside type the helper classes call (no served class under this name): a marker that only picks a constructor overload. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
