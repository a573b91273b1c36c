/*
 * Drives the online feed end to end against the test host's server under Robolectric. feed()
 * starts StatusActivity with no root extra, so it fetches the first page, and waits until three
 * statuses are shown. The first test checks the loaded data, the saved root, a further page
 * request that adds nothing, and that a thumbnail tap starts PlayerActivity with its index. The
 * second opens the player from that feed and works its page, share and report controls.
 */
package com.dorraro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.mine.status.StatusActivity;
import com.dorraro.mine.status.video.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ads.MyPreference;
import app.player.ui.SaverPaths;
import app.status.GridScrollListener;
import host.HostApplication;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * Both tests start from this helper, so both depend on the server's first page holding exactly
     * three statuses.
     */
    static StatusActivity feed() {
        StatusActivity feed = Robolectric.buildActivity(StatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatusActivity.class)).setup().get();
        assertTrue(HostApplication.waitFor(() -> feed.statuses.size() == 3));
        return feed;
    }

    @Test
    public void feedLoadsFromTheServerSavesTheRootAndOpensThePlayer() {
        StatusActivity feed = feed();
        assertEquals("feed_1", feed.statuses.get(0).id);
        assertEquals(HostApplication.server.base + "/files/videos/feed_1.mp4", feed.statuses.get(0).video);
        // A fresh MyPreference reads back the root that showStatuses saved, with all three
        // statuses.
        assertEquals(3, new MyPreference(feed).getRoot().msg.size());
        assertFalse(feed.loading);

        // At the end of the list the next page is asked for; the server has no more.
        RecyclerView grid = feed.findViewById(R.id.recyclerView);
        // onScrolled is called directly with a downward delta of 10, so no real scroll is needed
        // to reach the load.
        new GridScrollListener(feed).onScrolled(grid, 0, 10);
        // The flag must already be set when the scroll call returns, before any response arrives.
        assertTrue(feed.loading);
        assertTrue(HostApplication.waitFor(() -> !feed.loading));
        assertEquals(3, feed.statuses.size());

        // The click goes to the second cell's thumbnail, so position 1 is expected in the started
        // intent.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.thumb).performClick();
        Intent player = shadowOf(feed).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", -1));
    }

    @Test
    public void playerMovesOnSharesTheDownloadAndReportsWithTheReason() throws Exception {
        StatusActivity feed = feed();
        PlayerActivity.start(feed, feed.statuses, 0);
        // The started intent is fed into a real PlayerActivity so its pager and pages can be
        // checked.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        // ViewPager2 tags its fragment pages "f" plus the item id, so "f0" is the first page.
        HostApplication.waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("f0") != null);
        View page = player.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        // The page plays the video through the caching proxy, which keeps a copy.
        f.e.a.f_2 proxy = ((com.dorraro.mine.app.MyApplication) player.getApplication()).proxy;
        String video = player.videoList.get(0).video;
        assertTrue(HostApplication.waitFor(() -> new File(proxy.g.a, proxy.g.b.a(video)).length() == new File("stubs/data/server/videos/feed_1.mp4").length()));
        // The page's right and left controls each move the pager one item, forward and then back.
        page.findViewById(R.id.right).performClick();
        assertEquals(1, player.viewPager.getCurrentItem());
        page.findViewById(R.id.left).performClick();
        assertEquals(0, player.viewPager.getCurrentItem());

        page.findViewById(R.id.shareLayout).performClick();
        // The loader shows right after the share tap and must be gone again once the chooser has
        // started.
        assertEquals(View.VISIBLE, player.loaderView.getVisibility());
        File saved = new File(SaverPaths.savedVideoDir + "feed_1.mp4");
        assertTrue(HostApplication.waitFor(() -> shadowOf(player).peekNextStartedActivity() != null));
        assertTrue(saved.exists());
        assertEquals(View.GONE, player.downloadProgressView.getVisibility());
        assertEquals(View.GONE, player.loaderView.getVisibility());
        // The chooser wraps the share intent, whose stream must be a content URI from the app's
        // provider rather than a file path.
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0).toString().startsWith("content://com.dorraro.mine.provider/"));

        page.findViewById(R.id.reportLayout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing the second reason must close the dialog, and the server then records the report
        // as the video id and the reason text.
        dialog.findViewById(R.id.reason2).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(HostApplication.waitFor(() -> HostApplication.server.reports.contains("feed_1: Violence")));
    }
}
