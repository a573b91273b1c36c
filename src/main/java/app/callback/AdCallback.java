/*
 * Notified by AdsProvider when an AdMob or a Facebook interstitial finishes loading.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface AdCallback {

    void onAdmobLoaded(@NonNull InterstitialAd interstitialAd);

    void onFacebookLoaded();

}
