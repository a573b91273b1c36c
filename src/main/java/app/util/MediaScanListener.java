package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs each file that the media scanner has added after a save.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * One shared instance serves every scan, since the listener keeps no state.
     */
    public static final MediaScanListener listener = new MediaScanListener();

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("MediaScan", "Scanned " + path + " as " + uri);
    }
}
