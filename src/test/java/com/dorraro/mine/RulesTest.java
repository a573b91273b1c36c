/*
 * Tests of the app's small helpers and rules: file comparators and filters, FileHelper listing,
 * copying and deleting, Gson type tokens, the message diff callback, the like text made by
 * VideoPagerAdapter, some Facebook SDK classes, and a Handler factory. Each test builds its own
 * files or objects in a fresh temp folder or in memory.
 */
package com.dorraro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dorraro.mine.data.Msg;
import com.dorraro.mine.data.Root;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentUtility;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.player.ui.VideoPagerAdapter;
import app.promotion.PromotionItem;
import app.promotion.PromotionListType;
import app.saved.FilesOnlyFilter;
import app.saved.NewestFirstComparator;
import app.status.MsgDiffCallback;
import app.status.MsgListType;
import app.status.RootType;
import app.sticker.LastModifiedComparator;
import app.sticker.WebpFileFilter;
import app.ui.image.FileNewestFirstComparator;
import app.ui.image.StatusFileFilter;
import app.util.FileHelper;
import app.widget.ListenerWidget;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void comparatorsPutNewestFirstAndFiltersPickTheirFiles() throws Exception {
        File dir = Files.createTempDirectory("files").toFile();
        // The mixed-case extensions check that the filters match names without regard to case.
        File old = new File(dir, "old.JPG"), mid = new File(dir, "mid.webp"), recent = new File(dir, "recent.png");
        // A folder named like a webp file shows which filters match by name alone and which also
        // reject folders.
        File folder = new File(dir, "sub.webp");
        folder.mkdir();
        // The files get times 1000 ms apart, so old, mid and recent are oldest to newest.
        long time = 1_600_000_000_000L;
        for (File file : new File[]{old, mid, recent}) {
            Files.write(file.toPath(), new byte[1]);
            file.setLastModified(time += 1000);
        }
        // All three comparators must turn the same shuffled input (old, recent, mid) into recent,
        // mid, old.
        for (java.util.Comparator<?> order : new java.util.Comparator<?>[]{NewestFirstComparator.NEWEST_FIRST, LastModifiedComparator.instance, FileNewestFirstComparator.INSTANCE}) {
            List<Object> files = new ArrayList<>(Arrays.asList(old, recent, mid));
            files.sort((java.util.Comparator<Object>) order);
            assertEquals(Arrays.<Object>asList(recent, mid, old), files);
        }
        // The webp filter takes mid.webp and also the sub.webp folder. The status filter takes
        // old.JPG and recent.png but not mp4. FILES_ONLY rejects the folder.
        assertEquals(List.of(mid, folder), sorted(FileHelper.listFiles(dir.getPath(), WebpFileFilter.instance, false)));
        assertEquals(List.of(old, recent), sorted(FileHelper.listFiles(dir.getPath(), StatusFileFilter.INSTANCE, false)));
        assertFalse(StatusFileFilter.INSTANCE.accept(new File(dir, "clip.mp4")));
        assertFalse(FilesOnlyFilter.FILES_ONLY.accept(folder));

        // The file helper: recursive listing, copy into new folders, name, delete.
        Files.write(new File(folder, "inner.png").toPath(), new byte[1]);
        // The recursive listing counts the three top-level files plus inner.png inside the
        // subfolder, which makes 4.
        assertEquals(4, FileHelper.listFiles(dir.getPath(), FilesOnlyFilter.FILES_ONLY, true).size());
        // A folder that does not exist lists as empty instead of failing.
        assertTrue(FileHelper.listFiles(new File(dir, "none").getPath(), FilesOnlyFilter.FILES_ONLY, true).isEmpty());
        // The target lies under the folders a/b, which do not exist yet, so copy must create them.
        String copy = dir + "/a/b/" + FileHelper.getFileName(recent.getPath());
        // The source is rewritten at 20000 bytes, so the copy's length proves the whole file came
        // across.
        Files.write(recent.toPath(), new byte[20000]);
        assertTrue(FileHelper.copy(recent.getPath(), copy));
        assertEquals(20000, new File(copy).length());
        // A missing source fails and leaves the copy already there.
        assertFalse(FileHelper.copy(dir + "/missing.png", copy));
        assertTrue(new File(copy).exists());
        assertTrue(FileHelper.delete(copy));
        assertFalse(new File(copy).exists());
    }

    /**
     * Sorts by File's natural path order, so the listing can be compared no matter what order the
     * folder returns.
     */
    private static List<File> sorted(List<File> files) {
        files.sort(null);
        return files;
    }

    @Test
    public void jsonTypesRoundTripAndDiffComparesItemsAndVideos() {
        Root root = new Root();
        Msg a = new Msg();
        a.id = "1";
        a.video = "v.mp4";
        a.count = new Msg.Count();
        a.count.like_count = 1500;
        root.msg.add(a);
        // RootType gives Gson the generic type for the round trip, so the nested count comes back
        // as 1500.
        Root back = new Gson().fromJson(new Gson().toJson(root), new RootType().getType());
        assertEquals(1500, back.msg.get(0).count.like_count);
        // The list type tokens let Gson fill real Msg and PromotionItem objects, nested user_info
        // included, instead of maps.
        List<Msg> list = new Gson().fromJson("[{\"id\":\"2\",\"user_info\":{\"username\":\"u\"}}]", new MsgListType().getType());
        assertEquals("u", list.get(0).user_info.username);
        List<PromotionItem> items = new Gson().fromJson("[{\"name\":\"n\",\"packageName\":\"p\"}]", new PromotionListType().getType());
        assertEquals("p", items.get(0).packageName);

        // A Gson copy with the same id is not the same item, but the same list is, so items match
        // by identity. Contents compare on the video field. The callback holds the lists
        // themselves, so a later edit to back is seen.
        MsgDiffCallback diff = new MsgDiffCallback(root.msg, back.msg);
        assertEquals(1, diff.getOldListSize());
        assertFalse(diff.areItemsTheSame(0, 0));
        assertTrue(diff.areContentsTheSame(0, 0));
        back.msg.get(0).video = "other.mp4";
        assertFalse(diff.areContentsTheSame(0, 0));
        assertTrue(new MsgDiffCallback(root.msg, root.msg).areItemsTheSame(0, 0));
    }

    @Test
    public void likesShowInWholeThousandsAbove1000() {
        // VideoPagerAdapter needs a FragmentManager and a Lifecycle. A LifecycleRegistry whose
        // owner is null is enough here, because pages are only created and never attached.
        VideoPagerAdapter adapter = new VideoPagerAdapter(
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get().getSupportFragmentManager(),
                new androidx.lifecycle.LifecycleRegistry(() -> null));
        adapter.items = new ArrayList<>();
        // The like text goes out as argument param7: 1000 gives 0k, 1999 gives 1k and 25000 gives
        // 25k.
        for (int likes : new int[]{1000, 1999, 25000}) {
            Msg msg = new Msg();
            msg.count = new Msg.Count();
            msg.count.like_count = likes;
            msg.user_info = new Msg.UserInfo();
            adapter.items.add(msg);
        }
        // A null item turns into a NativeAdFragment page.
        adapter.items.add(null);
        assertEquals("0k", adapter.createFragment(0).getArguments().getString("param7"));
        assertEquals("1k", adapter.createFragment(1).getArguments().getString("param7"));
        assertEquals("25k", adapter.createFragment(2).getArguments().getString("param7"));
        assertTrue(adapter.createFragment(3) instanceof app.ui.NativeAdFragment);
    }

    @Test
    public void crashShieldErrorReportsAndTheirUploadCallback() throws Exception {
        // An application id is set before sdkInitialize so the SDK can start inside the test.
        FacebookSdk.setApplicationId("1");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        Object caller = new Object();
        com.facebook.internal.e0.i.a.b = false;
        com.facebook.internal.e0.i.a.a(new RuntimeException("x"), caller);
        assertFalse(com.facebook.internal.e0.i.a.b(caller));
        com.facebook.internal.e0.i.a.b = true;
        com.facebook.internal.e0.i.a.a(new RuntimeException("x"), caller);
        assertTrue(com.facebook.internal.e0.i.a.b(caller));
        com.facebook.internal.e0.i.a.b = false;

        com.facebook.internal.e0.j.a report = new com.facebook.internal.e0.j.a("boom");
        assertEquals("error_log_" + report.c + ".json", report.a);
        assertEquals("boom", new JSONObject(report.toString()).getString("error_message"));
        // The report is written under InstrumentUtility's report folder, so file points at that
        // same copy for reading back and for the checks near the end.
        InstrumentUtility.writeFile(report.a, report.toString());
        File file = new File(InstrumentUtility.getInstrumentReportDir(), report.a);
        com.facebook.internal.e0.j.a read = new com.facebook.internal.e0.j.a(file);
        assertEquals(report.c, read.c);
        assertEquals("boom", read.b);
        com.facebook.internal.e0.j.a unreadable = new com.facebook.internal.e0.j.a(new File("missing.json"));
        assertNull(unreadable.c);

        List<com.facebook.internal.e0.j.a> reports = new ArrayList<>(List.of(report, unreadable, new com.facebook.internal.e0.j.a("later")));
        reports.get(2).c = report.c + 5;
        reports.sort(new com.facebook.internal.e0.j.b_2());
        assertEquals(Arrays.asList(unreadable.c, report.c + 5, report.c), Arrays.asList(reports.get(0).c, reports.get(1).c, reports.get(2).c));

        ArrayList<com.facebook.internal.e0.j.a> sent = new ArrayList<>(List.of(report));
        // GraphResponse is built with no request and no connection, only a raw body and a JSON
        // object whose success field is false here and true below.
        new com.facebook.internal.e0.j.c_2(sent).onCompleted(new GraphResponse(null, null, "", new JSONObject().put("success", false)));
        assertTrue(file.exists());
        new com.facebook.internal.e0.j.c_2(sent).onCompleted(new GraphResponse(null, null, "", new JSONObject().put("success", true)));
        assertFalse(file.exists());
    }

    @Test
    public void handlersForALooperAndTheListenerWidget() throws Exception {
        // Handler keeps its asynchronous flag in a private field, read here by reflection to check
        // the handlers built below.
        java.lang.reflect.Field async = android.os.Handler.class.getDeclaredField("mAsynchronous");
        async.setAccessible(true);
        android.os.Handler handler = b.a.h1.c_2.a(Looper.getMainLooper(), true);
        assertEquals(Looper.getMainLooper(), handler.getLooper());
        assertTrue((boolean) async.get(handler));
        assertFalse((boolean) async.get(b.a.h1.c_2.a(Looper.getMainLooper(), false)));
        // A new ListenerWidget comes with its listener already set.
        assertNotNull(new ListenerWidget().listener);
    }
}
