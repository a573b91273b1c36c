package f.e.a.q;

import android.util.Log;

/**
 * Stand-in for the video caching proxy that the app calls by shrunk names (not served by any
 * registry): a local proxy on 127.0.0.1 that fetches a video once into the cache folder, under the
 * generated name, and serves it from there.
 */
public class a {
    public final String tag;

    public a(String tag) {
        this.tag = tag;
    }

    public static void e(String message) {
        Log.e("VideoCache", message);
    }

    public void c(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
