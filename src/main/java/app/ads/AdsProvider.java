/*
 * Loads and shows full-screen interstitials from two ad networks, AdMob and Facebook Audience
 * Network, for one activity. Each load method starts an asynchronous request and reports success
 * through the AdCallback. The loaded AdMob ad is kept in admobInterstitial for the caller to show.
 * The Facebook ad is shown here, but only when it is loaded and still valid. The Facebook listener
 * reloads after each dismissal, and the caller flips shouldShowAd to choose which network shows
 * next.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorraro.mine.R;

import app.callback.AdCallback;

public class AdsProvider {

    public Activity context;
    /**
     * shouldShowAd starts true, so the first show attempt goes to Facebook. adsEnabled comes from
     * the stored preference and admobEnabled from a resource flag.
     */
    public boolean shouldShowAd = true, adsEnabled, admobEnabled;
    public InterstitialAd facebookInterstitial;
    public InterstitialAdListener facebookListener;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public AdCallback callback;

    public AdsProvider(Activity context, AdCallback callback) {
        this.context = context;
        this.callback = callback;

        // If no "show" value has ever been stored, the preference falls back to the
        // R.bool.ads_enabled resource.
        this.adsEnabled = new MyPreference(context).isAdShown();
        this.admobEnabled = context.getResources().getBoolean(R.bool.show_admob_interstitial);
    }

    public void loadAdmobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, context.getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                Log.i("AdsProvider", "Admob Ad Error" + error);
                // Clearing the field on failure makes the caller's null check skip AdMob until a
                // later load succeeds.
                admobInterstitial = null;
            }

            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                admobInterstitial = ad;
                callback.onAdmobLoaded(ad);
                Log.i("AdsProvider", "Admob Ad Loaded");
            }

        });
    }

    public void loadFacebookInterstitial() {
        facebookInterstitial = new InterstitialAd(context, context.getResources().getString(R.string.facebook_interstitial_id));
        facebookListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.i("AdsProvider", "Facebook Ad Dismissed");
                // The reload reuses the same InterstitialAd object and listener, so every
                // dismissal starts another load and the cycle continues.
                facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(facebookListener).build());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("AdsProvider", "Facebook Ad Error Code " + adError.getErrorCode() + " and Message " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("AdsProvider", "Facebook Ad Loaded");
                callback.onFacebookLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };

        // The listener must be assigned before this line because the load config captures it. Each
        // call creates a new InterstitialAd that replaces any earlier one.
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(facebookListener).build());
    }

    public void showFacebookInterstitial() {
        // show() runs only for an ad that is loaded and not invalidated; otherwise the call does
        // nothing and logs nothing.
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
            facebookInterstitial.show();
            Log.i("AdsProvider", "Facebook Ad Shown");
        }
    }

}
