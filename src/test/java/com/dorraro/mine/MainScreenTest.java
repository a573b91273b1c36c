/*
 * Robolectric tests of the main screen: the setup done at app start, the tab pager and status
 * strip, the promotion dialog on back, the alternating interstitials, and the ads-off setting.
 * launch builds MainActivity from the package's launcher intent, and root builds a Root of
 * numbered messages that a test saves through MyPreference before launching. Several checks read
 * static fields on MainActivity and AppOpenManager or log lines from ShadowLog. Tests that count
 * log lines clear ShadowLog first, so only lines from the step under test are matched.
 */
package com.dorraro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.dorraro.mine.app.AppOpenManager;
import com.dorraro.mine.data.Msg;
import com.dorraro.mine.data.Root;
import com.dorraro.mine.helper.HelperWorker;
import com.dorraro.mine.main.MainActivity;
import com.dorraro.mine.status.StatusActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.ads.MyPreference;
import app.glide.AppRequestBuilder;
import app.glide.AppRequestManager;
import host.HostApplication;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Resolves the launcher intent for this package instead of naming the activity, so the screen
     * starts with the action and categories a home-screen start carries. setup() then takes it
     * through create, start and resume.
     */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Builds size messages with ids m0, m1 and so on, videos v0, v1 and so on, 2500 likes each and
     * a username. For size 5 the last id is m4, which the status-strip click below looks for.
     */
    static Root root(int size) {
        Root root = new Root();
        for (int i = 0; i < size; i++) {
            Msg msg = new Msg();
            msg.id = "m" + i;
            msg.video = "v" + i;
            msg.count = new Msg.Count();
            msg.count.like_count = 2500;
            msg.user_info = new Msg.UserInfo();
            msg.user_info.username = "user" + i;
            root.msg.add(msg);
        }
        return root;
    }

    @Test
    public void startSetsUpAdsGlideSettingsAndTheConfigWorker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The API URL held in preferences must equal the host server's URL, so the app's start
        // must have stored it.
        assertEquals(HostApplication.server.apiUrl(), new MyPreference(app).getApiUrl());
        // Glide.with returning AppRequestManager, and load returning AppRequestBuilder, shows the
        // app's own request types are in use.
        assertTrue(Glide.with(app) instanceof AppRequestManager);
        assertTrue(Glide.with(app).load("file:///x.png") instanceof AppRequestBuilder);
        // Exactly one work entry tagged with the worker's class name means the worker was enqueued
        // once, not once per start.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(HelperWorker.class.getName()).get();
        assertEquals(1, work.size());

        // The app-open manager follows the activities and the process lifecycle; a start shows its ad.
        java.lang.reflect.Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        // Application keeps its lifecycle callbacks in a private list, so reflection is used to
        // find the AppOpenManager registered there.
        callbacks.setAccessible(true);
        AppOpenManager manager = (AppOpenManager) ((List<?>) callbacks.get(app)).stream()
                .filter(c -> c instanceof AppOpenManager).findFirst().get();
        // A positive observer count on the process lifecycle shows that something is watching the
        // app come to the foreground.
        assertTrue(((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() > 0);
        // The earlier activity is destroyed only after the second one starts. currentActivity must
        // therefore stay on the later screen, and the earlier screen's destroy must not clear it.
        org.robolectric.android.controller.ActivityController<MainActivity> earlier = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = launch();
        earlier.destroy();
        assertEquals(main, manager.currentActivity);
        // Clearing the log first means the wait below can only match a line caused by this
        // onStart.
        ShadowLog.clear();
        manager.onStart();
        assertTrue(HostApplication.waitFor(() -> ShadowLog.getLogsForTag("AppOpenManager").stream()
                .anyMatch(log -> log.msg.equals("Will show ad."))));
        // After the show attempt, no ad is flagged as showing and no loaded ad is held.
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(manager.loadedAd);
    }

    @Test
    public void mainScreenShowsTabsStripAndPromotionOnBack() {
        // Five messages are saved before any screen is built, so the status strip has data when it
        // is created.
        new MyPreference(RuntimeEnvironment.getApplication()).saveRoot(root(5));
        // A recreated screen gets its tabs back from the saved state.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // ViewPager2's fragment adapter tags each page f plus its position, so f0 is the first tab
        // restored after recreate.
        assertTrue(recreated.getSupportFragmentManager().findFragmentByTag("f0").isAdded());
        MainActivity main = launch();
        // The tab count and the pager's page count must agree, at 4 each.
        assertEquals(4, ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(4, ((ViewPager2) main.findViewById(R.id.viewPager)).getAdapter().getItemCount());

        RecyclerView strip = main.findViewById(R.id.recyclerStatus);
        // Five saved messages give a strip of three entries.
        assertEquals(3, strip.getAdapter().getItemCount());
        // Tapping the second entry's thumbnail opens StatusActivity, and its root extra is JSON
        // that holds the id m4.
        strip.getChildAt(1).findViewById(R.id.thumb).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(StatusActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("root").contains("\"m4\""));

        // The more button opens a screen for a result with request code 111.
        main.findViewById(R.id.moreLayout).performClick();
        assertEquals(111, shadowOf(main).getNextStartedActivityForResult().requestCode);

        // The first back press only shows a dialog and keeps the activity. Only a second press
        // finishes it.
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void returnsAlternateFacebookAndAdmobInterstitials() {
        MainActivity main = launch();
        // Both interstitials must be loaded before any result arrives, otherwise the show checks
        // below would find nothing to show.
        HostApplication.waitFor(() -> main.adsProvider.facebookInterstitial != null && main.adsProvider.facebookInterstitial.isAdLoaded()
                && main.adsProvider.admobInterstitial != null);
        ShadowLog.clear();
        // Each returning result is a chance to show an ad. The first shows the Facebook ad and the
        // second the AdMob ad, so the two alternate.
        main.onActivityResult(0, 0, null);
        assertEquals(1, ShadowLog.getLogsForTag("AdsProvider").stream().filter(l -> l.msg.equals("Facebook Ad Shown")).count());
        main.onActivityResult(0, 0, null);
        assertEquals(1, ShadowLog.getLogsForTag("AdsProvider").stream().filter(l -> l.msg.equals("Admob Ad Shown")).count());
        // shouldShowAd is still true after both shows.
        assertTrue(main.adsProvider.shouldShowAd);
        // The dismissed AdMob ad is replaced by a new load.
        assertTrue(HostApplication.waitFor(() -> ShadowLog.getLogsForTag("AdsProvider").stream().filter(l -> l.msg.equals("Admob Ad Loaded")).count() == 1));
    }

    @Test
    public void adsSwitchedOffLoadNothingAndAddNoAdCells() {
        // The show flag is turned off before launch, so no interstitial should load and no tab
        // should enable its ad cells.
        new MyPreference(RuntimeEnvironment.getApplication()).setShow(false);
        MainActivity main = launch();
        // Idling the main looper runs any posted work first, so the null check is not simply made
        // too early.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(main.adsProvider.admobInterstitial);
        assertFalse(MainActivity.imageAdEnabled || MainActivity.videoAdEnabled || MainActivity.savedAdEnabled || MainActivity.stickerAdEnabled);
    }
}
