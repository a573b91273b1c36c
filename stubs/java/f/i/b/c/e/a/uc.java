package f.i.b.c.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class uc {
    public static uc b;

    public void a(Context context, Object options) {
    }
}
