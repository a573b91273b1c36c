package f.i.b.c.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class ps2 {
    public static final ps2 a = new ps2();

    /** Maps a request for the ad manager. */
    public k1 a(Context context, k1 request) {
        f.i.b.c.a.x.a.e(context, "Context cannot be null.");
        return request;
    }
}
