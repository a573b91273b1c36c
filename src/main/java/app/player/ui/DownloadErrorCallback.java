package app.player.ui;

/**
 * Keeps the listener it was built with and defines no methods of its own.
 */
public class DownloadErrorCallback implements f.f.e_2 {
    public final DownloadListener callback;

    public DownloadErrorCallback(DownloadListener callback) {
        this.callback = callback;
    }
}
