package com.dorraro.mine.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.glide.AppOpenAdListener;

import f.i.b.c.e.a.ft2;
import f.i.b.c.e.a.j1;
import f.i.b.c.e.a.k1;
import f.i.b.c.e.a.kt2;
import f.i.b.c.e.a.mt2;
import f.i.b.c.e.a.ps2;
import f.i.b.c.e.a.qs2;
import f.i.b.c.e.a.u;
import f.i.b.c.e.a.xm2;
import f.i.b.c.e.a.xs2;
import f.i.b.c.e.a.yc;

import java.util.Date;

/**
 * Loads app open ads and shows them over the activity that most recently started or resumed.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Whether an app open ad is currently being shown.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd loadedAd;
    public long loadTime = 0;
    public Activity currentActivity;
    public final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
    }

    /**
     * Request an ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        Log.d("AppOpenManager", "onStart");
        // Each move to the foreground triggers a load. loadAd skips it while a fresh ad is still
        // held.
        loadAd();

    }

    public void loadAd() {

        // Avoids a second request while a loaded ad is under four hours old.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AppOpenManager", "Ad Load Error = " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The load time is recorded so isAdAvailable can expire the ad later.
                loadedAd = ad;
                loadTime = (new Date()).getTime();
                // The ad is shown as soon as it loads, not held for a later start.
                showAdIfAvailable();
                Log.d("AppOpenManager", "Ad Loaded");
            }
        };
        // Builds a request with a test device and loads an app open ad for the test ad unit.
        j1 requestParams = new j1();
        requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 request = new k1(requestParams);
        f.i.b.c.a.x.a.e(application, "Context cannot be null.");
        f.i.b.c.a.x.a.e("ca-app-pub-3940256099942544/3419835294", "adUnitId cannot be null.");
        yc adapterCreator = new yc();
        ps2 requestMapper = ps2.a;
        try {
            qs2 adSize = qs2.d();
            kt2 clientFactory = mt2.g.b;
            u adManager = (u) new ft2(clientFactory, null, adSize,
                    "ca-app-pub-3940256099942544/3419835294", adapterCreator).d(application, false);
            xs2 orientation = new xs2(1);
            // If the manager cannot be created, no request is made and the callback never fires.
            if (adManager != null) {
                adManager.b1(orientation);
                adManager.N1(new xm2(loadCallback, "ca-app-pub-3940256099942544/3419835294"));
                adManager.S(requestMapper.a(application, request));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged, and no retry is made here.
            f.i.b.c.a.x.a.a3("#007 Could not call remote method.", e);
        }
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Elapsed milliseconds since the load. With loadTime 0, meaning never loaded, this is
        // huge, so the check fails.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For numHours = 4, the limit is 3600000 × 4 = 14,400,000 ms.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return loadedAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when the current activity is destroyed, so that it is not kept or used to show
        // an ad. It may be null until another activity starts.
        if (currentActivity == activity) currentActivity = null;
    }

    /**
     * Callback that receives the result of the app open ad request.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdListener fullScreenCallback = new AppOpenAdListener(this);
            loadedAd.setFullScreenContentCallback(fullScreenCallback);
            // Uses whichever activity was last started or resumed, which may be null.
            loadedAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // When no ad can be shown, a new one is requested. If an ad is already showing, that
            // request returns early while the loaded ad is still fresh.
            loadAd();
        }
    }
}
