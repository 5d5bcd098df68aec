package ads;

import android.os.RemoteException;

/** Stand-in for an outside type the helper classes call (no served class under this name): one call on a remote listener. */
public interface ListenerCall {
    void invoke(Object listener) throws RemoteException;
}
