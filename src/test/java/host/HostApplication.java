package host;

import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.dorraro.mine.app.MyApplication;

import org.robolectric.Shadows;

import server.StandInServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

/**
 * The host's side of a start, for tests and runs: before MyApplication starts, the stand-in server
 * runs, the app's API and config settings point at it, and the manifest's process-lifecycle
 * provider is installed, as the system does on a device.
 */
public class HostApplication extends MyApplication {
    /**
     * Shared by the applications of all tests in the JVM, so the server starts once.
     */
    public static StandInServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = new StandInServer(new File("stubs/data/server"), 0);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Otherwise reports from earlier tests on the shared server would show up here.
        server.reports.clear();
        // Written before super.onCreate, so the app starts pointed at the server.
        getSharedPreferences("MY_PREFERENCE", 0).edit().putString("api_url", server.apiUrl())
                .putString("config_url", server.configUrl("show")).commit();
        // Each Robolectric test has its own application and storage folder; FileProvider and
        // WorkManager keep the first one's, as on a device, where there is one.
        try {
            // These are private library fields; if one is renamed, every start fails with
            // IllegalStateException.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            java.lang.reflect.Field workManager = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            workManager.setAccessible(true);
            workManager.set(null, null);
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Attached before super.onCreate, as the system attaches providers before the
        // application's onCreate.
        ContentProvider lifecycle = new ProcessLifecycleOwnerInitializer();
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".lifecycle-process";
        lifecycle.attachInfo(this, info);
        super.onCreate();
    }

    /** Puts the sample statuses and stickers of stubs/data where WhatsApp leaves them. */
    public static void putSampleStatuses() throws IOException {
        copy(new File("stubs/data/statuses"), "/WhatsApp/Media/.Statuses/");
        copy(new File("stubs/data/stickers"), "/WhatsApp/Media/WhatsApp Stickers/");
    }

    public static void copy(File from, String to) throws IOException {
        File target = new File(Environment.getExternalStorageDirectory(), to);
        target.mkdirs();
        // A missing folder makes listFiles null and this throws; subfolders are not walked.
        for (File file : from.listFiles()) {
            Files.copy(file.toPath(), new File(target, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        // 200 rounds of 50 ms idling and a 50 ms sleep: ten seconds on each clock.
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Later sleeps then throw at once, so the remaining rounds do not wait.
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
