package f.e.a;

import java.io.File;

/**
 * Stand-in for the video caching proxy that the app calls by shrunk names (not served by any
 * registry): a local proxy on 127.0.0.1 that fetches a video once into the cache folder, under the
 * generated name, and serves it from there.
 */
public class c_2 {
    public final File a;
    public final f.e.a.r.e_2 b;
    public final f.e.a.r.d_2 c;

    public c_2(File cacheRoot, f.e.a.r.e_2 fileNameGenerator, f.e.a.r.d_2 diskUsage, f.e.a.s.a sourceInfoStorage) {
        a = cacheRoot;
        b = fileNameGenerator;
        c = diskUsage;
    }
}
