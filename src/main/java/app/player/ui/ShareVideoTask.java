/*
 * Shares a video that was already saved as the message id plus ".mp4" in the saved-video folder.
 * DownloadSuccessCallback calls run directly, not on a thread; run hides the activity's loader and
 * opens a share chooser for the file's FileProvider URI.
 */
package app.player.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dorraro.mine.data.Msg;
import com.dorraro.mine.status.video.PlayerActivity;

import java.io.File;
import java.util.ArrayList;

public class ShareVideoTask implements Runnable {

    public final PlayerActivity activity;
    public final Msg msg;

    public ShareVideoTask(final PlayerActivity activity, Msg msg) {

        this.activity = activity;
        this.msg = msg;
    }

    public void run() {
        activity.loaderView.setVisibility(View.GONE);
        // This name must match the one DownloadListener wrote, so id 42 gives 42.mp4 in the
        // saved-video folder.
        String path = SaverPaths.savedVideoDir + msg.id + ".mp4";
        share_video(activity,path);
    }

    private void share_video(Activity activity, String path) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("video/*");
        // As on the other share paths, the file goes through the FileProvider in a one-item list.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        activity.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

}
