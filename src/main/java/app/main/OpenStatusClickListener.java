/*
 * A click handler that opens StatusActivity from MainActivity with request code 111, the same
 * request code that onRootSelected uses.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.dorraro.mine.main.MainActivity;
import com.dorraro.mine.status.StatusActivity;

public final class OpenStatusClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenStatusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, StatusActivity.class), 111);
    }
}
