package suppliers;

/** Stand-in for an outside type the helper classes call (no served class under this name): the default configuration, with no value set. */
public final class SupplierDefaults {
    public static final SupplierConfig defaultConfig = new SupplierConfig(null);

    private SupplierDefaults() {
    }
}
