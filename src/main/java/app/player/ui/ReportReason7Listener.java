/*
 * Reports a message when the seventh reason view (R.id.reason7) in the report dialog is tapped:
 * the dialog is cancelled first, then the activity receives the message and the reason.
 */
package app.player.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dorraro.mine.data.Msg;
import com.dorraro.mine.status.video.PlayerActivity;

public class ReportReason7Listener implements View.OnClickListener {
    public final PlayerActivity activity;
    public final Msg msg;
    public final AlertDialog dialog;
    public final TextView reasonView;

    public ReportReason7Listener(final PlayerActivity activity, AlertDialog dialog, Msg msg, TextView reasonView) {
        this.activity = activity;
        this.dialog = dialog;
        this.msg = msg;
        this.reasonView = reasonView;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        // The reason sent is the tapped view's own text, trimmed of surrounding spaces.
        activity.reportVideo(msg, reasonView.getText().toString().trim());
    }
}
