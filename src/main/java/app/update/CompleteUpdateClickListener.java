package app.update;

import android.view.View;

import com.sanojpunchihewa.updatemanager.UpdateManager;

import f.i.b.e.a.a.e_2;
import f.i.b.e.a.a.h_2;
import f.i.b.e.a.a.l;
import f.i.b.e.a.h.k_2;

public class CompleteUpdateClickListener implements View.OnClickListener {
    public final UpdateManager updateManager;

    public CompleteUpdateClickListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(View view) {
        f.i.b.e.a.a.b_2 appUpdateManager = updateManager.g;
        e_2 appUpdateManager1 = (e_2) appUpdateManager;
        l installManager = appUpdateManager1.a;
        String packageName = appUpdateManager1.c.getPackageName();

        // When the install manager has no a, only l.b() runs and no completion request is posted.
        if (installManager.a == null) {
            l.b();
        } else {
            l.e.a(4, "completeUpdate(%s)", new Object[]{packageName});

            // One task fills both task slots of h_2. It is kept nowhere here, so the outcome of
            // the completion is never observed.
            k_2 task = new k_2<>();
            installManager.a.b(new h_2(installManager, task, task, packageName));
        }
    }
}
