package app.update;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.sanojpunchihewa.updatemanager.UpdateManager;


public class CompleteUpdateClickListener implements View.OnClickListener {
    public final UpdateManager updateManager;

    public CompleteUpdateClickListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(View view) {
        AppUpdateManager appUpdateManager = updateManager.appUpdateManager;
        // The completion task is kept nowhere here, so its outcome is never observed.
        appUpdateManager.completeUpdate();
    }
}
