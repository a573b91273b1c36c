/*
 * Robolectric tests of the four main tabs: saved at position 0, videos at 1, images at 2 and
 * stickers at 3. files writes named files under external storage with rising modified times. tab
 * moves the pager and waits for that page's list. row and tap reach the controls in a row, and
 * sharedUri reads the first stream from the share chooser. Each test writes its files before
 * launch, so the tabs find them when their views are made.
 */
package com.dorraro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorraro.mine.data.StatusData;
import com.dorraro.mine.display.ImageActivity;
import com.dorraro.mine.display.VideoPlayerActivity;
import com.dorraro.mine.main.MainActivity;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.saved.StatusListAdapter;
import app.status.video.VideoAdapter;
import app.sticker.StickerAdapter;
import app.ui.image.StatusAdapter;
import host.HostApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    static File storage(String path) {
        // Paths are relative to the external storage root, so "WhatsApp/Media/.Statuses" resolves
        // under that root.
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /**
     * The starting modified time in milliseconds. files adds 1000 before each write, so each file
     * it writes is newer than any it wrote before.
     */
    static long time = 1_600_000_000_000L;

    /** Writes the files into the folder, each one a second newer than the one before. */
    static void files(String folder, String... names) throws Exception {
        File dir = storage(folder);
        dir.mkdirs();
        for (String name : names) {
            File file = new File(dir, name);
            // Each file's content is its own name, so no file is empty.
            Files.write(file.toPath(), name.getBytes());
            file.setLastModified(time += 1000);
        }
    }

    static RecyclerView tab(MainActivity main, int position) {
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Switching without smooth scrolling makes the page at once.
        pager.setCurrentItem(position, false);
        // ViewPager2 tags page fragments f plus the position, so the page is found by that tag
        // once it exists.
        HostApplication.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.recyclerImage);
        // Waits for the adapter and at least one laid-out row, so callers can read rows straight
        // away.
        HostApplication.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    static List<String> names(List<StatusData> statuses) {
        List<String> names = new ArrayList<>();
        for (StatusData status : statuses) {
            // Ad cells have an empty path and show as "ad", so an expected order can include them.
            names.add(status.getPath().isEmpty() ? "ad" : new File(status.getPath()).getName());
        }
        return names;
    }

    static View row(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // An id of 0 selects the row's first child, the cell a click opens. Any other id finds
        // that view inside the row.
        return id == 0 ? ((android.view.ViewGroup) holder.itemView).getChildAt(0) : holder.itemView.findViewById(id);
    }

    /** Taps a row button where its word is drawn, as a finger does: the square under the word takes it. */
    static void tap(View button) {
        // The word is the button's sibling at index 1. Its centre in window coordinates is where
        // the touch lands.
        View word = ((android.view.ViewGroup) button.getParent()).getChildAt(1);
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // DOWN and UP are sent to the root view, so normal hit testing picks whatever view lies
        // under the point, unlike performClick on the button itself.
        button.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        button.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click that the UP event posts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Uri sharedUri(MainActivity main) {
        // The share is started as a chooser from the application context. The real
        // ACTION_SEND_MULTIPLE intent is the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        return share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
    }

    @Test
    public void savedTabListsNewestFirstOpensSharesDeletesAndSaysAlreadySaved() throws Exception {
        // Two saved images and one saved video. The video is written last, so it is the newest.
        files("Status Saver/Image", "a.jpg", "b.jpg");
        files("Status Saver/Video", "c.mp4");
        MainActivity main = MainScreenTest.launch();
        RecyclerView list = tab(main, 0);
        StatusListAdapter adapter = (StatusListAdapter) list.getAdapter();
        // The saved tab merges both folders newest first: c.mp4, b.jpg, a.jpg.
        assertEquals(List.of("c.mp4", "b.jpg", "a.jpg"), names(adapter.statuses));

        // A video row opens the player. An image row opens ImageActivity with b.jpg as the first
        // uri.
        row(list, 0, 0).performClick();
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(list, 1, 0).performClick();
        Intent image = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        assertTrue(image.getStringArrayListExtra("uri").get(0).endsWith("b.jpg"));

        row(list, 1, R.id.shareImage).performClick();
        // Shared files go out as content URIs, not file paths.
        assertEquals("content", sharedUri(main).getScheme());
        // Saving an item that is already in the saved folder only shows "Already Saved!".
        row(list, 1, R.id.saveImage).performClick();
        assertEquals("Already Saved!", ShadowToast.getTextOfLatestToast());
        // Delete removes the file and its row, leaving c.mp4 and a.jpg.
        row(list, 1, R.id.deleteImage).performClick();
        assertFalse(storage("Status Saver/Image/b.jpg").exists());
        assertEquals(List.of("c.mp4", "a.jpg"), names(adapter.statuses));
    }

    @Test
    public void videosTabPlaysSavesSharesAndDeletes() throws Exception {
        // x.jpg shares the folder, but the videos tab lists only the two mp4 files, newest first.
        files("WhatsApp/Media/.Statuses", "1.mp4", "2.mp4", "x.jpg");
        MainActivity main = MainScreenTest.launch();
        RecyclerView list = tab(main, 1);
        VideoAdapter adapter = (VideoAdapter) list.getAdapter();
        assertEquals(List.of("2.mp4", "1.mp4"), names(adapter.statuses));

        row(list, 0, 0).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertTrue(play.getStringExtra("path").endsWith("2.mp4"));
        // Save copies the video into Status Saver/Video and adds the copy to MainActivity's static
        // savedStatuses. StatusData built from the same path counts as contained.
        row(list, 0, R.id.saveImage).performClick();
        assertTrue(storage("Status Saver/Video/2.mp4").exists());
        assertTrue(MainActivity.savedStatuses.contains(new StatusData(storage("Status Saver/Video/2.mp4").toString())));
        row(list, 0, R.id.shareImage).performClick();
        assertTrue(sharedUri(main).toString().endsWith("2.mp4"));
        // Delete removes the status file from its source folder and drops its row.
        row(list, 0, R.id.deleteImage).performClick();
        assertFalse(storage("WhatsApp/Media/.Statuses/2.mp4").exists());
        assertEquals(List.of("1.mp4"), names(adapter.statuses));
    }

    @Test
    public void imagesTabKeepsAdCellsInPlaceAfterADelete() throws Exception {
        // Six images and a video. The images tab ignores v.mp4 and lists the images newest first,
        // with an ad cell after the fourth image.
        files("WhatsApp/Media/.Statuses", "1.jpg", "2.png", "3.jpg", "4.jpg", "5.jpg", "6.jpg", "v.mp4");
        MainActivity main = MainScreenTest.launch();
        RecyclerView list = tab(main, 2);
        StatusAdapter adapter = (StatusAdapter) list.getAdapter();
        assertEquals(List.of("6.jpg", "5.jpg", "4.jpg", "3.jpg", "ad", "2.png", "1.jpg"), names(adapter.statuses));
        // View type 0 marks the ad cell at index 4.
        assertEquals(0, adapter.getItemViewType(4));
        list.scrollToPosition(4);
        HostApplication.waitFor(() -> list.findViewHolderForAdapterPosition(4) != null);

        // Once loaded, the ad cell's first child is an AdView showing "Ad".
        assertTrue(HostApplication.waitFor(() -> "Ad".contentEquals(((AdView) ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(4).itemView).getChildAt(0)).getText())));
        list.scrollToPosition(0);
        HostApplication.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        row(list, 0, 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), open.getComponent().getClassName());
        // tap is used instead of performClick, so the save control must be the view that sits
        // under its label on screen.
        tap(row(list, 1, R.id.saveImage));
        // Save copies 5.jpg into Status Saver/Image, shows where it went, and keeps the original.
        assertTrue(storage("Status Saver/Image/5.jpg").exists());
        assertEquals("Image Saved to /Internal Storage/Status Saver/Image", ShadowToast.getTextOfLatestToast());
        assertTrue(storage("WhatsApp/Media/.Statuses/5.jpg").exists());
        row(list, 1, R.id.shareImage).performClick();
        assertTrue(sharedUri(main).toString().endsWith("5.jpg"));
        assertTrue(storage("WhatsApp/Media/.Statuses/5.jpg").exists());

        // Deleting 5.jpg leaves the ad cell at index 4 while 2.png moves up in front of it, so ad
        // cells keep their positions and the images move around them.
        row(list, 1, R.id.deleteImage).performClick();
        assertFalse(storage("WhatsApp/Media/.Statuses/5.jpg").exists());
        assertEquals(List.of("6.jpg", "4.jpg", "3.jpg", "2.png", "ad", "1.jpg"), names(adapter.statuses));
    }

    @Test
    public void stickersTabOpensSavesSharesAndDeletes() throws Exception {
        // The sticker tab takes webp in any case and skips s3.png. s2.WEBP is newer, so it comes
        // first.
        files("WhatsApp/Media/WhatsApp Stickers", "s1.webp", "s2.WEBP", "s3.png");
        MainActivity main = MainScreenTest.launch();
        RecyclerView list = tab(main, 3);
        StickerAdapter adapter = (StickerAdapter) list.getAdapter();
        assertEquals(List.of("s2.WEBP", "s1.webp"), names(adapter.stickers));

        row(list, 1, 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The opened viewer is given the tapped position, 1.
        assertEquals(1, open.getIntExtra("position", -1));
        row(list, 1, R.id.saveImage).performClick();
        assertTrue(storage("Status Saver/Sticker/s1.webp").exists());
        row(list, 1, R.id.shareImage).performClick();
        assertTrue(sharedUri(main).toString().endsWith("s1.webp"));
        // Deleting row 0 removes s2.WEBP, so s1.webp moves to row 0.
        row(list, 0, R.id.deleteImage).performClick();
        assertEquals(List.of("s1.webp"), names(adapter.stickers));
        assertFalse(storage("WhatsApp/Media/WhatsApp Stickers/s2.WEBP").exists());

        // A sticker that is gone by the time of the save is not told as saved.
        storage("WhatsApp/Media/WhatsApp Stickers/s1.webp").delete();
        // The saved count and a reset toast counter show that the failed save made neither a toast
        // nor a saved entry.
        int saved = MainActivity.savedStatuses.size();
        ShadowToast.reset();
        row(list, 0, R.id.saveImage).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(saved, MainActivity.savedStatuses.size());
    }

    @Test
    public void eachTabListsItsFilesOnceWhenItsViewIsMadeAgain() throws Exception {
        // One file per tab: a saved image, a status image, a status video and a sticker.
        files("Status Saver/Image", "1.jpg");
        files("WhatsApp/Media/.Statuses", "1.jpg", "1.mp4");
        files("WhatsApp/Media/WhatsApp Stickers", "1.webp");
        MainActivity main = MainScreenTest.launch();
        for (int position = 0; position < 4; position++) {
            RecyclerView list = tab(main, position);
            // Detached and attached again, the same fragment makes a new view.
            androidx.fragment.app.Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + position);
            // commitNow runs the detach and the attach at once, so the view is destroyed and
            // rebuilt before the check.
            main.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            main.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
            RecyclerView rebuilt = fragment.requireView().findViewById(R.id.recyclerImage);
            HostApplication.waitFor(() -> rebuilt.getAdapter() != null);
            // One item after the rebuild means the new view listed its files afresh and did not
            // add them to the old list.
            assertEquals(1, rebuilt.getAdapter().getItemCount());
        }
    }
}
