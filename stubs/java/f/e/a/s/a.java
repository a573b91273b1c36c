package f.e.a.s;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the video caching proxy that the app calls by shrunk names (not served by any
 * registry): a local proxy on 127.0.0.1 that fetches a video once into the cache folder, under the
 * generated name, and serves it from there.
 */
public class a {
    /** Content length of each source URL fetched. */
    public final Map<String, Long> lengths = new ConcurrentHashMap<>();

    public a(Context context) {
    }
}
