package app.update;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.sanojpunchihewa.updatemanager.UpdateManager;

public class UpdateDownloadedListener implements OnSuccessListener<AppUpdateInfo> {

    public UpdateDownloadedListener(UpdateManager updateManager) {
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Only the downloaded install status is acted on. Other values are ignored without logging.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("InAppUpdateManager", "An update has been downloaded");
            // The constructor argument is never kept, so the snackbar always uses the static instance.
            UpdateManager.popupSnackbarForCompleteUpdate(UpdateManager.instance);
        }
    }
}
