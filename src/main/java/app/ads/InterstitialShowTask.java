/*
 * A Runnable that starts a Facebook interstitial load on the given provider when it runs.
 */
package app.ads;

public class InterstitialShowTask implements Runnable{

    public final AdsProvider provider;

    public InterstitialShowTask(AdsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        provider.loadFacebookInterstitial();
    }

}
