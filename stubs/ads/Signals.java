package ads;

import android.os.IBinder;

/** Stand-in for an outside type the helper classes call (no served class under this name): what a bound service answered; no binder in the default result. */
public final class Signals {
    public final IBinder binder;

    public Signals(IBinder binder) {
        this.binder = binder;
    }
}
