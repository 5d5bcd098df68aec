package flags;

import java.util.function.Supplier;

import suppliers.SupplierConfig;
import suppliers.SupplierDefaults;

/** Stand-in for an outside type the helper classes call (no served class under this name): supplies the current flag configuration, the default one unless set. */
public final class FlagRegistry {
    public static Supplier<SupplierConfig> supplier = () -> SupplierDefaults.defaultConfig;

    private FlagRegistry() {
    }
}
