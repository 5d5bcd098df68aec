package suppliers;

/** Stand-in for an outside type the helper classes call (no served class under this name): supplies a service's value. */
public interface ValueSupplier {
    Object getServiceStub();
}
