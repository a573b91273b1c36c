package app.update;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.sanojpunchihewa.updatemanager.UpdateManager;

public class UpdateInProgressListener implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateManager updateManager;

    public UpdateInProgressListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // The flow is resumed only when an update is already in progress (3). Any other value does nothing.
        if (info.updateAvailability() == 3) {
            try {
                // The manager and update type come from static j, but the activity comes from the
                // instance passed in. These differ if j is another manager.
                AppUpdateManager appUpdateManager = UpdateManager.j.g;
                int updateType = UpdateManager.j.f_4;
                Activity activity = updateManager.i();
                appUpdateManager.startUpdateFlowForResult(info, updateType, activity, 781);

            } catch (IntentSender.SendIntentException e) {
                Log.d("InAppUpdateManager", "" + e.getMessage());
            }
        }
    }
}
