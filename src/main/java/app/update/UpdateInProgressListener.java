package app.update;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.sanojpunchihewa.updatemanager.UpdateManager;

import f.i.b.e.a.a.e_2;

public class UpdateInProgressListener implements f.i.b.e.a.h.b_2 {
    public final UpdateManager updateManager;

    public UpdateInProgressListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void a(Object o) {
        f.i.b.e.a.a.a info = (f.i.b.e.a.a.a) o;
        // The flow is resumed only when o() is 3. Any other value does nothing.
        if (info.o() == 3) {
            try {
                // The manager and update type come from static j, but the activity comes from the
                // instance passed in. These differ if j is another manager.
                f.i.b.e.a.a.b_2 appUpdateManager = UpdateManager.j.g;
                int updateType = UpdateManager.j.f_4;
                Activity activity = updateManager.i();
                e_2 appUpdateManager1 = (e_2) appUpdateManager;
                appUpdateManager1.b(info, updateType, activity, 781);

            } catch (IntentSender.SendIntentException e) {
                Log.d("InAppUpdateManager", "" + e.getMessage());
            }
        }
    }
}
