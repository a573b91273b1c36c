package f.e.a.r;

/**
 * Stand-in for the video caching proxy that the app calls by shrunk names (not served by any
 * registry): a local proxy on 127.0.0.1 that fetches a video once into the cache folder, under the
 * generated name, and serves it from there.
 */
public class g_2 {
    public g_2(long maxSize) {
    }
}
