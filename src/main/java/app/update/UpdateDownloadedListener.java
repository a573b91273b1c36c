package app.update;

import android.util.Log;

import com.sanojpunchihewa.updatemanager.UpdateManager;

public class UpdateDownloadedListener implements f.i.b.e.a.h.b_2 {

    public UpdateDownloadedListener(UpdateManager updateManager) {
    }

    @Override
    public void a(Object o) {
        f.i.b.e.a.a.a info = (f.i.b.e.a.a.a) o;
        // Only an l() value of 11 is acted on. Other values are ignored without logging.
        if (info.l() == 11) {
            Log.d("InAppUpdateManager", "An update has been downloaded");
            // The constructor argument is never kept, so h always receives the static instance j.
            UpdateManager.h(UpdateManager.j);
        }
    }
}
