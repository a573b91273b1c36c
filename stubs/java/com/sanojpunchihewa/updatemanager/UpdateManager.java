package com.sanojpunchihewa.updatemanager;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.update.CompleteUpdateClickListener;
import app.update.UpdateAvailableListener;
import app.update.UpdateDownloadedListener;
import app.update.UpdateInProgressListener;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the in-app update helper library (not served by any registry). It checks for an
 * update through Play Core's AppUpdateManager and hands the result to the app's listeners in
 * app.update; a downloaded update is offered for completion in a snackbar.
 */
public class UpdateManager {
    /** Play Core's manager for the next Builder call; a test may hand in FakeAppUpdateManager. */
    public static AppUpdateManager nextAppUpdateManager;
    /** The manager most recently built. */
    public static UpdateManager instance;

    public final WeakReference<Activity> activity;
    public final AppUpdateManager appUpdateManager;
    public int mode = UpdateManagerConstant.FLEXIBLE;

    private UpdateManager(Activity activity) {
        this.activity = new WeakReference<>(activity);
        appUpdateManager = nextAppUpdateManager != null ? nextAppUpdateManager : AppUpdateManagerFactory.create(activity);
        instance = this;
    }

    public static UpdateManager Builder(Activity activity) {
        return new UpdateManager(activity);
    }

    public UpdateManager mode(int mode) {
        this.mode = mode;
        return this;
    }

    public Activity getActivity() {
        return activity.get();
    }

    /**
     * Starts a new update flow, resumes one in progress and offers one already downloaded.
     */
    public void start() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateAvailableListener(this));
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInProgressListener(this));
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateDownloadedListener(this));
    }

    /**
     * Shows the snackbar whose action completes the downloaded update.
     */
    public static void popupSnackbarForCompleteUpdate(UpdateManager manager) {
        Activity activity = manager.getActivity();
        if (activity == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new CompleteUpdateClickListener(manager));
        snackbar.show();
    }
}
