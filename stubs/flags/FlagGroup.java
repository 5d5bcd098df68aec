package flags;

import java.util.function.Supplier;

import suppliers.SupplierConfig;
import suppliers.SupplierDefaults;

/** Stand-in for an outside type the helper classes call (no served class under this name): supplies a flag group's configuration, the default one unless set. */
public final class FlagGroup {
    public static Supplier<SupplierConfig> SUPPLIER = () -> SupplierDefaults.defaultConfig;

    private FlagGroup() {
    }
}
