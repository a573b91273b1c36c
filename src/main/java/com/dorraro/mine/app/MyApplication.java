/*
 * Runs the app's process-wide setup in onCreate, in a fixed order. An ads settings object is set
 * up once under a lock, then preferences and Audience Network are initialized. A shared OkHttp
 * client is replaced with a cached one, an AppOpenManager is hooked into both activity and process
 * lifecycles, and a one-time HelperWorker job is queued. Finally a Base64 SHA-1 hash of each
 * signing certificate is logged.
 */
package com.dorraro.mine.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import app.ads.MyPreference;

import f.c.g.c_2;
import f.e.a.f_2;
import f.i.b.c.a.x.a;
import f.i.b.c.c.b_2;
import f.i.b.c.e.a.a3;
import f.i.b.c.e.a.n1;
import f.i.b.c.e.a.o1;
import f.i.b.c.e.a.s2;
import f.i.b.c.e.a.uc;
import f.i.b.c.e.a.yc;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dorraro.mine.helper.HelperWorker;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

public class MyApplication extends Application implements Configuration.Provider {
    public f_2 proxy;

    public static final int NO_FLAGS = 0;

    /**
     * WorkManager is set up on first use with its default configuration.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initializes the mobile ads SDK once.
        o1 adsSettings = o1.a();
        // adsSettings.d is set to true before any work, under the lock on adsSettings.b, so a
        // second call on any thread skips the block; if d or e is already true, nothing runs.
        synchronized (adsSettings.b) {
            if (!adsSettings.d && !adsSettings.e) {
                adsSettings.d = true;
                try {
                    if (uc.b == null) {
                        uc.b = new uc();
                    }
                    uc.b.a(this, null);
                    adsSettings.c(this);
                    adsSettings.c.X0(new yc());
                    adsSettings.c.b();
                    adsSettings.c.c2(null, new b_2<>(null));
                    a3.a(this);
                    s2<Boolean> initFlag = a3.c3;
                    if (!f.i.b.c.e.a.b_2.d.c.a(initFlag) && !adsSettings.b().endsWith("0")) {
                        a.A2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.g = new n1(adsSettings);
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged and onCreate goes on with the rest of the
                    // setup; d stays true, so the block is not run again in this process.
                    a.T2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        new MyPreference(this).init();
        AudienceNetworkAds.initialize(this);

        // Replaces the shared HTTP client with one using a disk cache and 60 second timeouts.
        Context applicationContext = getApplicationContext();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // The cache lives in the cache_an folder under the app's cache directory and is capped at
        // 10485760 bytes, that is 10 × 1024 × 1024, or 10 MiB.
        builder.cache(new Cache(new File(applicationContext.getCacheDir(), "cache_an"), 10485760));
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        // Replaces the shared client.
        c_2.a_4 = builder.build();
        f.c.g.b_2.b();
        // Double-checked locking: the outer null test skips the lock once the instance exists, and
        // the inner test stops a thread that waited on the lock from creating a second instance.
        if (f.c.g.a.c == null) {
            synchronized (f.c.g.a.class) {
                if (f.c.g.a.c == null) {
                    f.c.g.a.c = new f.c.g.a(new f.c.a.a(f.c.g.a.b));
                }
            }
        }

        // Shows an app-open ad whenever the app comes to the foreground.
        AppOpenManager appOpenManager = new AppOpenManager(this);
        // Both registrations are needed: the process lifecycle observer calls onStart, which loads
        // the ad, and the activity callbacks keep currentActivity set, which showAdIfAvailable
        // passes to show.
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        // Fetches the remote "show ads" switch once per start.
        WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(HelperWorker.class).build());

        PackageInfo info;
        try {
            info = getApplicationContext().getPackageManager().getPackageInfo(
                    getApplicationContext().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Each signature is hashed with a fresh digest; "SHA" names SHA-1, and Base64.DEFAULT
            // ends the logged string with a newline.
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);

                Log.i("Key Hash", keyHash);
            }
        } catch (PackageManager.NameNotFoundException e) {

            // Either exception only prints a stack trace, so onCreate still finishes normally.
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
        }
    }
}
