package app.player.ui;

/**
 * Keeps the listener it was built with and defines no methods of its own.
 */
public class DownloadSuccessCallback implements f.f.d_2 {
    public final DownloadListener callback;
    public DownloadSuccessCallback(DownloadListener callback) {
        this.callback = callback;
    }
}
