package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorraro.mine.R;
import com.dorraro.mine.data.Msg;
import com.dorraro.mine.data.StatusData;
import com.dorraro.mine.display.ImageActivity;
import com.dorraro.mine.display.VideoPlayerActivity;
import com.dorraro.mine.main.MainActivity;
import com.dorraro.mine.status.StatusActivity;
import com.dorraro.mine.status.video.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.saved.StatusListAdapter;
import app.status.video.VideoAdapter;
import app.sticker.StickerAdapter;
import app.ui.image.StatusAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's run of the app (README): Robolectric starts MyApplication and MainActivity from the
 * launcher intent with the sample statuses on the device storage and the stand-in server behind
 * the app's settings, then walks the screens as a user would, writing a screenshot of each and
 * the app's log under target/run/ and printing what each screen lists.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class AppRun {
    private final File out = new File("target/run");

    @Test
    public void run() throws Exception {
        // Fills the native graphics' JNI cache on the main thread: filled first from a Glide thread, it used another thread's JNIEnv and aborted the JVM.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        out.mkdirs();
        ShadowLog.stream = new PrintStream(new FileOutputStream(new File(out, "app.log")));
        HostApplication.putSampleStatuses();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ViewPager2 tabs = main.findViewById(R.id.viewPager);

        // Images tab: save the first image, so that the Saved tab lists it after a restart.
        select(tabs, 2);
        RecyclerView images = list(main);
        HostApplication.waitFor(() -> images.getAdapter() != null && images.getChildCount() > 0);
        images.getChildAt(0).findViewById(R.id.saveImage).performClick();
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        tabs = main.findViewById(R.id.viewPager);

        String[] names = {"saved", "videos", "images", "stickers"};
        for (int i = 0; i < 4; i++) {
            select(tabs, i);
            RecyclerView recycler = list(main);
            HostApplication.waitFor(() -> recycler.getAdapter() != null);
            settle();
            print("Main screen, " + names[i] + " tab", paths(recycler.getAdapter()));
            shot(main, "main_" + names[i]);
        }

        // Image viewer, from the first image of the Images tab.
        select(tabs, 2);
        RecyclerView imageList = list(main);
        thumbnail(imageList.getChildAt(0)).performClick();
        ImageActivity imageActivity = Robolectric.buildActivity(ImageActivity.class, next(main)).setup().get();
        settle();
        print("Image viewer", imageActivity.uri);
        shot(imageActivity, "image_viewer");

        // Video player, from the first video of the Videos tab.
        select(tabs, 1);
        thumbnail(list(main).getChildAt(0)).performClick();
        VideoPlayerActivity videoActivity = Robolectric.buildActivity(VideoPlayerActivity.class, next(main)).setup().get();
        settle();
        print("Video player", List.of(videoActivity.path));
        shot(videoActivity, "video_player");

        // Status feed, from the More button, then the status player from its first status.
        main.findViewById(R.id.moreLayout).performClick();
        StatusActivity feed = Robolectric.buildActivity(StatusActivity.class, next(main)).setup().get();
        HostApplication.waitFor(() -> !feed.statuses.isEmpty());
        settle();
        List<String> feedItems = new ArrayList<>();
        for (Msg msg : feed.statuses) {
            feedItems.add(msg.id + " " + msg.video);
        }
        print("Status feed", feedItems);
        shot(feed, "status_feed");
        RecyclerView grid = feed.findViewById(R.id.recyclerView);
        grid.getChildAt(0).findViewById(R.id.thumb).performClick();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, Shadows.shadowOf(feed).getNextStartedActivity()).setup().get();
        settle();
        print("Status player", List.of(player.videoList.get(player.viewPager.getCurrentItem()).video));
        shot(player, "status_player");

        // Back on the main screen: the first back press shows the promotion dialog.
        main.onBackPressed();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView promotions = dialog.findViewById(R.id.recyclerView);
        List<String> apps = new ArrayList<>();
        for (int i = 0; i < promotions.getAdapter().getItemCount(); i++) {
            apps.add(main.promotionDialog.promotions.get(i).name);
        }
        print("Promotion dialog", apps);
        shot(dialog.getWindow().getDecorView(), "promotion_dialog");
    }

    /** Lets the screen load and lay out. */
    private static void settle() {
        int[] rounds = {0};
        HostApplication.waitFor(() -> ++rounds[0] > 10);
    }

    private static void select(ViewPager2 tabs, int position) {
        tabs.setCurrentItem(position, false);
        settle();
    }

    /** The list of the tab on screen. */
    private static RecyclerView list(MainActivity main) {
        ViewPager2 tabs = main.findViewById(R.id.viewPager);
        return (RecyclerView) main.getSupportFragmentManager().findFragmentByTag("f" + tabs.getCurrentItem()).requireView().findViewById(R.id.recyclerImage);
    }

    private static View thumbnail(View row) {
        return ((ViewGroup) row).getChildAt(0);
    }

    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> paths(RecyclerView.Adapter<?> adapter) {
        List<StatusData> statuses = adapter instanceof StatusListAdapter ? ((StatusListAdapter) adapter).statuses
                : adapter instanceof VideoAdapter ? ((VideoAdapter) adapter).statuses
                : adapter instanceof StatusAdapter ? ((StatusAdapter) adapter).statuses
                : ((StickerAdapter) adapter).stickers;
        List<String> paths = new ArrayList<>();
        for (StatusData status : statuses) {
            paths.add(status.getPath().isEmpty() ? "(ad cell)" : status.getPath());
        }
        return paths;
    }

    private static void print(String screen, List<String> items) {
        System.out.println(screen + ": " + items.size() + " item(s)");
        for (String item : items) {
            System.out.println("  " + item);
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        shot(activity.getWindow().getDecorView(), name);
    }

    private void shot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("  screenshot: target/run/" + name + ".png");
    }
}
