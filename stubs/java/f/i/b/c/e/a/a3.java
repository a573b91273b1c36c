package f.i.b.c.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class a3 {
    /** Whether the SDK's initialization is available. */
    public static final s2<Boolean> c3 = new s2<>("gads:init:enabled", true);

    public static void a(Context context) {
    }
}
