package f.i.b.c.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class ft2 {

    public ft2(kt2 clientFactory, Context context, qs2 adSize, String adUnitId, yc adapterCreator) {
    }

    /** Creates the ad manager for the given context. */
    public Object d(Context context, boolean remote) {
        return context == null ? null : new u();
    }
}
