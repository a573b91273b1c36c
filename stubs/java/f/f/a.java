package f.f;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the file downloader that the app calls by shrunk names (not served by any
 * registry): downloads a URL into a folder and file name, with start, progress, completion and
 * error callbacks on the main thread.
 */
public class a {
    public final String url;
    public final File file;
    private c_2 startListener;
    private b_2 progressListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public a(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    public a setOnStartOrResumeListener(c_2 listener) {
        startListener = listener;
        return this;
    }

    public a setOnProgressListener(b_2 listener) {
        progressListener = listener;
        return this;
    }

    /** Downloads on its own thread into a part file, renamed to the file once complete. */
    public void start(final d_2 success, final e_2 error) {
        new Thread(() -> {
            File part = new File(file.getPath() + ".part");
            try {
                if (startListener != null) {
                    main.post(startListener::onStartOrResume);
                }
                file.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != 200) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16384];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long bytes = done;
                        if (progressListener != null) {
                            main.post(() -> progressListener.onProgress(bytes, total));
                        }
                    }
                }
                if (!part.renameTo(file)) {
                    throw new IOException("Cannot write " + file);
                }
                main.post(success::onDownloadComplete);
            } catch (Exception e) {
                part.delete();
                main.post(() -> error.onError(e));
            }
        }).start();
    }
}
