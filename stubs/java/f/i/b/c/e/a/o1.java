package f.i.b.c.e.a;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class o1 {
    private static final o1 instance = new o1();
    public final Object b = new Object();
    public boolean d, e;
    public Manager c;
    public n1 g;

    public static o1 a() {
        return instance;
    }

    public void c(Context context) {
        if (c == null) {
            c = new Manager();
        }
    }

    public String b() {
        return "20.0.0";
    }

    /** The SDK's settings manager; initializing marks the SDK ready. */
    public class Manager {

        public void X0(yc adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
            e = true;
        }

        public void c2(String appId, f.i.b.c.c.b_2<?> wrapper) throws RemoteException {
        }
    }
}
