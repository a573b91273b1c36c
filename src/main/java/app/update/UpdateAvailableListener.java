package app.update;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.sanojpunchihewa.updatemanager.UpdateManager;

import f.i.b.e.a.a.e_2;

public class UpdateAvailableListener implements f.i.b.e.a.h.b_2 {
    public final UpdateManager updateManager;

    public UpdateAvailableListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void a(Object o) {
        f.i.b.e.a.a.a info = (f.i.b.e.a.a.a) o;
        // The update flow starts only when o() is 2 and b() returns non-null for the manager's own
        // update type f_4. Any other result only logs that no update is available.
        if (info.o() == 2 && info.b(f.i.b.e.a.a.c_2.c(updateManager.f_4)) != null) {
            Log.d("InAppUpdateManager", "Update available");
            try {
                Log.d("InAppUpdateManager", "Starting update");
                f.i.b.e.a.a.b_2 appUpdateManager = updateManager.g;
                int updateType = updateManager.f_4;
                Activity activity = updateManager.i();
                ((e_2) appUpdateManager).b(info, updateType, activity, 781);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is logged and swallowed, so no flow starts and nothing is
                // rethrown.
                Log.d("InAppUpdateManager", "" + e.getMessage());
            }
        } else {
            Log.d("InAppUpdateManager", "No Update available");
        }
    }
}
