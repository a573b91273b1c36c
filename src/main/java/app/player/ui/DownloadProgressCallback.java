package app.player.ui;

/**
 * Keeps the listener it was built with and defines no methods of its own.
 */
public class DownloadProgressCallback implements f.f.b_2 {
    public final DownloadListener callback;
    public DownloadProgressCallback(DownloadListener callback) {
        this.callback = callback;
    }
}
