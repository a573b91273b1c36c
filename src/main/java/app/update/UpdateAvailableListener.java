/*
 * Success handler for an app update info request. When the info reports an available update
 * allowed for the manager's mode, it starts the update flow through the manager's
 * AppUpdateManager. The flow is started for a result on the manager's activity with request code
 * 781, and a failed intent send is logged rather than rethrown.
 */
package app.update;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.sanojpunchihewa.updatemanager.UpdateManager;

public class UpdateAvailableListener implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateManager updateManager;

    public UpdateAvailableListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // The update flow starts only when an update is available and allowed for the
        // manager's own update mode. Any other result only logs that no update is available.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(updateManager.mode)) {
            Log.d("InAppUpdateManager", "Update available");
            try {
                Log.d("InAppUpdateManager", "Starting update");
                AppUpdateManager appUpdateManager = updateManager.appUpdateManager;
                int updateType = updateManager.mode;
                Activity activity = updateManager.getActivity();
                // The activity's result callback receives this request code, so any code that
                // handles the result must compare against the same value.
                appUpdateManager.startUpdateFlowForResult(info, updateType, activity, 781);
            } catch (IntentSender.SendIntentException e) {
                // Prefixing "" turns a null exception message into the text "null", so Log.d never
                // gets a null message.
                Log.d("InAppUpdateManager", "" + e.getMessage());
            }
        } else {
            Log.d("InAppUpdateManager", "No Update available");
        }
    }
}
