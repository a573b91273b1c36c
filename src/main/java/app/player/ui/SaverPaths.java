/*
 * Gives the external-storage folder for saved videos; it ends in a slash so file names append
 * directly.
 */
package app.player.ui;

import android.os.Environment;

public class SaverPaths {
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().toString();
    public static final String savedVideoDir = externalStorageDir+ "/Status Saver/Video/";
}
