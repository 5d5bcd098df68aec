package shared;

import java.util.regex.Pattern;

/** Stand-in for an outside type the helper classes call (no served class under this name): codec name helpers. */
public final class CodecUtil {
    /** A codec name: dot-separated words. */
    public static final Pattern namePattern = Pattern.compile("[\\w-]+(\\.[\\w-]+)*");

    private CodecUtil() {
    }
}
