/*
 * Saves the video a VideoPlayerActivity is playing. It copies activity.path into the Status
 * Saver/Video folder on external storage, adds the copy to the shared MainActivity.savedStatuses
 * list, requests a media scan and shows a toast.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.util.FileHelper;
import app.util.MediaScanListener;

import com.dorraro.mine.data.StatusData;
import com.dorraro.mine.display.VideoPlayerActivity;
import com.dorraro.mine.main.MainActivity;

import java.io.File;

public final class SaveVideoClickListener implements View.OnClickListener {
        public final VideoPlayerActivity activity;

        public SaveVideoClickListener(VideoPlayerActivity videoPlayerActivity) {
            this.activity = videoPlayerActivity;
        }

        @Override
        public final void onClick(View view) {
            String path = activity.path;
            String target = Environment.getExternalStorageDirectory().toString() + "/Status Saver/Video/" + FileHelper.getFileName(path);
            // On a failed copy nothing is recorded or scanned, and no toast appears.
            if (!FileHelper.copy(path, target)) return;
            MainActivity.savedStatuses.add(new StatusData(target));
            try {
                // A scan exception is printed and the save still counts, so the toast follows.
                MediaScannerConnection.scanFile(activity, new String[]{new File(target).getAbsolutePath()}, null, MediaScanListener.listener);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            Toast.makeText(activity, "Video Saved to /Internal Storage/Status Saver/Video", Toast.LENGTH_LONG).show();
        }
    }
