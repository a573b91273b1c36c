package f.i.b.c.a.x;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class a {
    /** Checks a required argument. */
    public static <T> T e(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void A2(String message) {
        Log.w("Ads", message);
    }

    public static void T2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void a3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
