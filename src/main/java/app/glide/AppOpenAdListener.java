/*
 * Ad callbacks that track whether the app-open ad held by the given AppOpenManager is on screen.
 * Showing sets the shared static isShowingAd flag, and dismissal clears both that flag and the
 * manager's loadedAd.
 */
package app.glide;

import com.dorraro.mine.app.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdListener extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdListener(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenManager.loadedAd = null;
        AppOpenManager.isShowingAd = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }


}
