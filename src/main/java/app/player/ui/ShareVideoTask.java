package app.player.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorraro.mine.data.Msg;
import com.dorraro.mine.status.video.PlayerActivity;

/**
 * Hides the loader, then offers the saved video through the system share chooser.
 */
public class ShareVideoTask implements Runnable {

    public final PlayerActivity activity;
    public final Msg msg;

    public ShareVideoTask(final PlayerActivity activity, Msg msg) {

        this.activity = activity;
        this.msg = msg;
    }

    public void run() {
        activity.loaderView.setVisibility(View.GONE);
        // The path must match where the downloaded file was saved: the save folder, then the
        // message id, then ".mp4".
        String path = SaverPaths.savedVideoDir + msg.id + ".mp4";
        share_video(activity,path);
    }

    private void share_video(Activity activity, String path) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        activity.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

}
