package app.player.ui;

/**
 * Takes a listener but keeps nothing of it and defines no methods.
 */
public class EmptyCallback implements f.f.c_2 {
    public EmptyCallback(DownloadListener callback) {
    }
}
