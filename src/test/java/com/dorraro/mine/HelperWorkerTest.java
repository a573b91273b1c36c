/*
 * Tests how HelperWorker's fetched config sets the ads switch that MyPreference and AdsProvider
 * read. runWorker first waits for the work started with the app to settle, by counting the
 * worker's log lines under the HWA tag. It then stores the config URL in the MY_PREFERENCE
 * preferences, enqueues one worker and waits until WorkManager reports it finished. The second
 * overload serves a fixed status and body from a local HTTP server for that run.
 */
package com.dorraro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dorraro.mine.helper.HelperWorker;
import com.dorraro.mine.main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdsProvider;
import app.ads.MyPreference;
import host.HostApplication;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class HelperWorkerTest {

    /** Runs the worker against the config URL and waits until it has finished. */
    static void runWorker(String configUrl) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The start's own fetches (the host may run the start's work twice) finish first.
        int[] rounds = {0};
        // Because && stops at the first false term, the rounds counter only grows once a worker
        // has logged. The wait then passes after more than 20 polls, and only when every
        // "Executing worker" line has one result line, so a start-up run still in progress is not
        // mixed up with the one enqueued below.
        assertTrue(HostApplication.waitFor(() -> fetches("Executing worker") > 0 && ++rounds[0] > 20
                && fetches("Show By Json") + fetches("Error Code") + fetches("Exception") == fetches("Executing worker")));
        // commit writes synchronously, so the worker enqueued next sees the new URL.
        app.getSharedPreferences("MY_PREFERENCE", 0).edit().putString("config_url", configUrl).commit();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(HelperWorker.class).build();
        WorkManager.getInstance(app).enqueue(request);
        UUID id = request.getId();
        assertTrue(HostApplication.waitFor(() -> {
            try {
                // Any failure of the future is rethrown unchecked, so it ends the wait instead of
                // being swallowed.
                return WorkManager.getInstance(app).getWorkInfoById(id).get().getState().isFinished();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    static long fetches(String message) {
        return org.robolectric.shadows.ShadowLog.getLogsForTag("HWA").stream().filter(log -> log.msg.startsWith(message)).count();
    }

    /** Runs the worker against a server that answers with the status and body. */
    static void runWorker(int status, String body) throws Exception {
        // Port 0 takes a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Every path gets the same answer; the length is the body's character count, which
            // equals its byte count for these ASCII bodies.
            exchange.sendResponseHeaders(status, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        try {
            runWorker("http://127.0.0.1:" + server.getAddress().getPort() + "/b/x");
        } finally {
            // Stopping in finally frees the port even when the wait fails.
            server.stop(0);
        }
    }

    @Test
    public void theFetchedSwitchDecidesWhatAdsProviderReads() throws Exception {
        MainActivity main = MainScreenTest.launch();
        runWorker(HostApplication.server.configUrl("hide"));
        // A new AdsProvider is made after each run, so it reads the switch the worker has just
        // stored.
        assertFalse(new AdsProvider(main, main).adsEnabled);
        runWorker(HostApplication.server.configUrl("show"));
        assertTrue(new AdsProvider(main, main).adsEnabled);

        // A forbidden answer shows ads; any other answer changes nothing.
        Application app = RuntimeEnvironment.getApplication();
        new MyPreference(app).setShow(false);
        // Ads are turned off first, so the assert passes only if the 403 answer turns them back
        // on.
        runWorker(403, "{\"show\": false}");
        assertTrue(new MyPreference(app).isAdShown());
        new MyPreference(app).setShow(false);
        // The 500 answer and the missing config both run before the check, and ads must still be
        // off after both.
        runWorker(500, "{\"show\": true}");
        runWorker(HostApplication.server.configUrl("missing"));
        assertFalse(new MyPreference(app).isAdShown());
    }
}
