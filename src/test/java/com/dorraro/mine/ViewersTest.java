/*
 * Robolectric tests of the two viewer screens. Each test launches MainActivity, calls the viewer's
 * static start to record an intent, then builds the viewer from that started intent, so its extras
 * are exactly what start put in. The image viewer pages over paths in which an empty entry is a
 * native ad page, and the video viewer plays one file. Both viewers save into Status Saver and
 * share through a chooser, read back by sharedUri.
 */
package com.dorraro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorraro.mine.display.ImageActivity;
import com.dorraro.mine.display.VideoPlayerActivity;
import com.dorraro.mine.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.NativeAdFragment;
import app.ui.PictureFragment;
import host.HostApplication;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    static Uri sharedUri(android.app.Activity activity) {
        // The chooser's EXTRA_INTENT carries the share, and the first EXTRA_STREAM entry is the
        // shared file.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
    }

    @Test
    public void imageViewerPagesPicturesAndAdsAndSavesAndSharesTheCurrentOne() throws Exception {
        TabsTest.files("WhatsApp/Media/.Statuses", "1.jpg", "2.jpg");
        MainActivity main = MainScreenTest.launch();
        // Three pages: 1.jpg, an ad with an empty path, and 2.jpg. start opens the viewer at index
        // 2.
        ArrayList<String> paths = new ArrayList<>(List.of(TabsTest.storage("WhatsApp/Media/.Statuses/1.jpg").toString(), "",
                TabsTest.storage("WhatsApp/Media/.Statuses/2.jpg").toString()));
        ImageActivity.start(main, paths, 2);
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager2 pager = viewer.findViewById(R.id.picturePager);
        HostApplication.waitFor(() -> viewer.getSupportFragmentManager().findFragmentByTag("f2") != null);
        // currentPosition takes the opening index, and that page is a PictureFragment.
        assertEquals(2, viewer.currentPosition);
        assertTrue(viewer.getSupportFragmentManager().findFragmentByTag("f2") instanceof PictureFragment);

        // Save and share act on the current page, 2.jpg.
        viewer.findViewById(R.id.save).performClick();
        assertTrue(TabsTest.storage("Status Saver/Image/2.jpg").exists());
        assertEquals("Image Saved to /Internal Storage/Status Saver/Image", ShadowToast.getTextOfLatestToast());
        viewer.findViewById(R.id.share).performClick();
        assertTrue(sharedUri(viewer).toString().endsWith("2.jpg"));

        // An empty path is a native ad page, which shows the rendered ad once loaded.
        pager.setCurrentItem(1, false);
        HostApplication.waitFor(() -> viewer.getSupportFragmentManager().findFragmentByTag("f1") != null);
        Fragment page = viewer.getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue(page instanceof NativeAdFragment);
        LinearLayout container = ((NativeAdFragment) page).adContainer;
        // The container gets exactly one child once the ad is rendered, and that child's text is
        // "Ad".
        assertTrue(HostApplication.waitFor(() -> container.getChildCount() == 1));
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
        // currentPosition follows the pager to page 1.
        assertEquals(1, viewer.currentPosition);
    }

    @Test
    public void videoPlayerPlaysTheFileAndSavesAndSharesIt() throws Exception {
        // Fixture statuses are copied under the WhatsApp statuses folder, so status_video_1.mp4
        // exists at path.
        HostApplication.copy(new java.io.File("stubs/data/statuses"), "/WhatsApp/Media/.Statuses/");
        MainActivity main = MainScreenTest.launch();
        String path = TabsTest.storage("WhatsApp/Media/.Statuses/status_video_1.mp4").toString();
        VideoPlayerActivity.start(main, path);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Right after setup the player exists, is the one attached to the PlayerView, and its
        // current media item points at the given path.
        assertNotNull(player.videoPlayer.player);
        assertEquals(player.videoPlayer.player, player.binding.playerView.getPlayer());
        assertEquals(Uri.parse(path), player.videoPlayer.player.getCurrentMediaItem().playbackProperties.uri);

        // Save copies the played file into Status Saver/Video under the same name.
        player.findViewById(R.id.save).performClick();
        assertTrue(TabsTest.storage("Status Saver/Video/status_video_1.mp4").exists());
        player.findViewById(R.id.share).performClick();
        assertTrue(sharedUri(player).toString().endsWith("status_video_1.mp4"));
    }
}
