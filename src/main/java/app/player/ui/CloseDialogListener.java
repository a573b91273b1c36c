/*
 * Dismisses the dialog on any button press; the PlayerActivity passed to the constructor is not
 * stored.
 */
package app.player.ui;

import android.content.DialogInterface;

import com.dorraro.mine.status.video.PlayerActivity;

public class CloseDialogListener implements DialogInterface.OnClickListener {

    public CloseDialogListener(final PlayerActivity activity)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
