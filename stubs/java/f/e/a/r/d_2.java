package f.e.a.r;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the video caching proxy that the app calls by shrunk names (not served by any
 * registry): a local proxy on 127.0.0.1 that fetches a video once into the cache folder, under the
 * generated name, and serves it from there.
 */
public abstract class d_2 {
    public final ExecutorService a = Executors.newSingleThreadExecutor();

    /** Whether the folder may keep this many files. */
    public abstract boolean accept(int count);

    /** Marks a file as just used, then drops the least recently used files past the limit. */
    public class a implements Runnable {
        public final File file;

        public a(File file) {
            this.file = file;
        }

        @Override
        public void run() {
            file.setLastModified(System.currentTimeMillis());
            File[] files = file.getParentFile().listFiles();
            if (files == null) {
                return;
            }
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (int i = files.length; i > 0 && !accept(i); i--) {
                files[i - 1].delete();
            }
        }
    }
}
