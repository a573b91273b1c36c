package app.player.ui;

/**
 * Hands a failed download back to the listener it was built with.
 */
public class DownloadErrorCallback implements f.f.e_2 {
    public final DownloadListener callback;

    public DownloadErrorCallback(DownloadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Exception error) {
        callback.onFailure(error);
    }
}
