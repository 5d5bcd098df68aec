package suppliers;

/** Stand-in for an outside type the helper classes call (no served class under this name): a configured value. */
public final class SupplierConfig {
    private final Object value;

    public SupplierConfig(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
