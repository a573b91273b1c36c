package app.player.ui;

/**
 * Takes a listener but keeps nothing of it, and does nothing when the download starts.
 */
public class EmptyCallback implements f.f.c_2 {
    public EmptyCallback(DownloadListener callback) {
    }

    @Override
    public void onStartOrResume() {
    }
}
