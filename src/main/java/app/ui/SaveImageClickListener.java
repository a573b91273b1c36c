/*
 * Saves the image the ImageActivity is showing. It takes the path at currentPosition in the
 * activity's uri list and copies it into the Status Saver/Image folder on external storage. It
 * then adds the copy to the shared static MainActivity.savedStatuses list, asks the media scanner
 * to index it and shows a toast.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.util.FileHelper;
import app.util.MediaScanListener;

import com.dorraro.mine.data.StatusData;
import com.dorraro.mine.display.ImageActivity;
import com.dorraro.mine.main.MainActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SaveImageClickListener implements View.OnClickListener {
        public final ImageActivity activity;

        public SaveImageClickListener(ImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            ArrayList<String> uriList = activity.uri;
            if (uriList != null) {
                // currentPosition must be a valid index, or get throws. An empty path makes the
                // click do nothing.
                String path = uriList.get(activity.currentPosition);
                if (path.length() > 0) {
                    // Target keeps the source's file name under the fixed folder, so saving the same
                    // image twice targets the same file.
                    String target = Environment.getExternalStorageDirectory().toString() + "/Status Saver/Image/" + FileHelper.getFileName(path);
                    // On a failed copy the method returns quietly: nothing is recorded or scanned,
                    // and no toast appears.
                    if (!FileHelper.copy(path, target)) return;
                    // Recorded as saved once the copy is made, before the scan.
                    MainActivity.savedStatuses.add(new StatusData(target));
                    try {
                        // A scan failure is only printed. The toast still shows, because the copy
                        // has already succeeded.
                        MediaScannerConnection.scanFile(activity, new String[]{new File(target).getAbsolutePath()}, null, MediaScanListener.listener);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    Toast.makeText(activity, "Image Saved to /Internal Storage/Status Saver/Image", Toast.LENGTH_LONG).show();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uri");
                throw null;
            }
        }
    }
