package ads;

import android.util.Log;

/** Stand-in for an outside type the helper classes call (no served class under this name): the ad SDK's logger. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
