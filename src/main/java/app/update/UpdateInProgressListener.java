package app.update;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.sanojpunchihewa.updatemanager.UpdateManager;

public class UpdateInProgressListener implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateManager updateManager;

    public UpdateInProgressListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // The flow is resumed only when an update is already in progress. Any other value does nothing.
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // The manager and update type come from the static UpdateManager.instance, but the
                // activity comes from the manager passed in. These differ if instance is another one.
                AppUpdateManager appUpdateManager = UpdateManager.instance.appUpdateManager;
                int updateType = UpdateManager.instance.mode;
                Activity activity = updateManager.getActivity();
                appUpdateManager.startUpdateFlowForResult(info, updateType, activity, 781);

            } catch (IntentSender.SendIntentException e) {
                Log.d("InAppUpdateManager", "" + e.getMessage());
            }
        }
    }
}
