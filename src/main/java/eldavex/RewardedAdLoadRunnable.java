/*
 * Runnable that starts a rewarded ad load the same way the interstitial runnable does. It builds
 * an AdRequest from the loader's ad string, attaches a listener, and calls loadAd. When the load
 * succeeds, the listener puts this rewarded loader into the adapter's b under the config's id.
 */
package eldavex;

import loaders.RewardedScarAdLoader;

import com.google.android.gms.ads.AdRequest;

import config.AdConfig;
import config.AdLoadListener;

public final class RewardedAdLoadRunnable implements Runnable {

    public final ScarAdapter adapter;
    public final RewardedScarAdLoader adLoader;
    public final AdConfig adConfig;


    public RewardedAdLoadRunnable(ScarAdapter adapter, RewardedScarAdLoader adLoader, AdConfig adConfig) {
        this.adapter = adapter;
        this.adLoader = adLoader;
        this.adConfig = adConfig;
    }

    @Override
    public void run() {
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                adapter.b.put(adConfig.id, adLoader);
            }
        };
        String adString = adLoader.config.adString;
        AdRequest request = adLoader.requestFactory.newBuilder().setAdString(adString).build();
        // Setting the listener must come before loadAd, or a fast completion would miss it.
        adLoader.listener.loadListener = listener;
        adLoader.loadAd(request);
    }
}
