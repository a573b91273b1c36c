package app.player.ui;

import android.view.View;

/**
 * Hides the progress once the download is complete and shares the saved video.
 */
public class DownloadSuccessCallback implements f.f.d_2 {
    public final DownloadListener callback;
    public DownloadSuccessCallback(DownloadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onDownloadComplete() {
        callback.activity.downloadProgressView.setVisibility(View.GONE);
        new ShareVideoTask(callback.activity, callback.msg).run();
    }
}
