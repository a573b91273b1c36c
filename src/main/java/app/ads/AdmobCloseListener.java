/*
 * Reloads an AdMob interstitial each time the shown one is dismissed, so another is ready for a
 * later show.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdmobCloseListener extends FullScreenContentCallback {
    public final AdsProvider provider;

    public AdmobCloseListener(AdsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The load is asynchronous; the provider's admobInterstitial is replaced on success and
        // cleared to null on failure.
        provider.loadAdmobInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

}
