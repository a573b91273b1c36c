package app.player.ui;

/**
 * Shows the download's progress, in percent, in the activity's progress view.
 */
public class DownloadProgressCallback implements f.f.b_2 {
    public final DownloadListener callback;
    public DownloadProgressCallback(DownloadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        if (totalBytes > 0) {
            callback.activity.downloadProgressView.setProgress((int) (downloadedBytes * 100 / totalBytes));
        }
    }
}
