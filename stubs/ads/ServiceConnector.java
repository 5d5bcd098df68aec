package ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Stand-in for an outside type the helper classes call (no served class under this name): binds to a service and queues what it answers. */
public final class ServiceConnector implements ServiceConnection {
    public final BlockingQueue<Signals> results = new LinkedBlockingQueue<>();

    public ServiceConnector(Context context, String action, String pkg) {
        context.bindService(new Intent(action).setPackage(pkg), this, Context.BIND_AUTO_CREATE);
    }

    public static Signals defaultResult() {
        return new Signals(null);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        results.offer(new Signals(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
