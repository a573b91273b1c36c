/*
 * Robolectric tests of the promotion dialog opened by the first back press and of the in-app
 * update flow. The update test places a FakeAppUpdateManager in UpdateManager's static
 * nextAppUpdateManager slot before launch. The @After hook empties that slot, so the next test
 * does not get the fake.
 */
package com.dorraro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.mine.main.MainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.HostApplication;

@RunWith(RobolectricTestRunner.class)
public class PromotionAndUpdateTest {

    @After
    public void realUpdateManager() {
        UpdateManager.nextAppUpdateManager = null;
    }

    @Test
    public void promotionListsTheAppsAndInstallOpensTheirStorePage() {
        MainActivity main = MainScreenTest.launch();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Waits until more than one row is laid out, because row 1 is read next.
        HostApplication.waitFor(() -> list.getChildCount() > 1);
        // The dialog lists three apps. Row 1 is Video Downloader, and its downloads text ends in
        // "k+ Downloads".
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Video Downloader", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.downloads)).getText().toString().endsWith("k+ Downloads"));

        // Install opens the app's store page as an ACTION_VIEW intent on a market: details URI
        // with its package name.
        list.getChildAt(1).findViewById(R.id.install).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dorraro.videodownloader", store.getDataString());

        // The close button dismisses the dialog.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anAvailableUpdateStartsTheFlowAndADownloadedOneIsCompleted() {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // The fake offers an update with version code 2, so the screen's update check shows the
        // fake's confirmation dialog.
        fake.setUpdateAvailable(2);
        UpdateManager.nextAppUpdateManager = fake;
        MainActivity main = MainScreenTest.launch();
        HostApplication.waitFor(fake::isConfirmationDialogVisible);
        assertTrue(fake.isConfirmationDialogVisible());

        // Accept, download start and download complete move the fake to a downloaded state.
        // Calling start() again then finds that state and shows a snackbar.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        main.updateManager.start();
        // The content frame holds the activity's layout as its first child, so a second child
        // means the snackbar was added.
        android.view.ViewGroup content = main.findViewById(android.R.id.content);
        assertTrue(HostApplication.waitFor(() -> content.getChildCount() > 1));
        Snackbar.SnackbarLayout bar = (Snackbar.SnackbarLayout) content.getChildAt(1);
        // The snackbar's action completes the update, which the fake reports as its install splash
        // screen being visible.
        bar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(fake.isInstallSplashScreenVisible());
    }
}
