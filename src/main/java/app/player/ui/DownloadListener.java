package app.player.ui;

import android.view.View;
import android.widget.Toast;

import com.dorraro.mine.data.Msg;
import com.dorraro.mine.status.video.PlayerActivity;

import org.json.JSONObject;

/**
 * Carries the activity and message for one download request. The share button creates a new one
 * per request.
 */
public class DownloadListener implements f.c.f.b_2 {

    public final PlayerActivity activity;
    public final Msg msg;

    public DownloadListener(final PlayerActivity activity, Msg msg){
        this.activity =activity;
        this.msg =msg;


    }

    /**
     * The answer names the video's download URL; the video is saved as its id plus ".mp4" in the
     * saved-video folder, with its progress shown, and then shared.
     */
    @Override
    public void onResponse(JSONObject response) {
        activity.downloadProgressView.setProgress(0);
        activity.downloadProgressView.setVisibility(View.VISIBLE);
        new f.f.a(response.optString("url"), SaverPaths.savedVideoDir, msg.id + ".mp4")
                .setOnStartOrResumeListener(new EmptyCallback(this))
                .setOnProgressListener(new DownloadProgressCallback(this))
                .start(new DownloadSuccessCallback(this), new DownloadErrorCallback(this));
    }

    @Override
    public void onError(Exception error) {
        onFailure(error);
    }

    /**
     * Hides the progress and the loader and says the share failed.
     */
    public void onFailure(Exception error) {
        activity.downloadProgressView.setVisibility(View.GONE);
        activity.loaderView.setVisibility(View.GONE);
        Toast.makeText(activity, "Download failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
