package eldavex;

import loaders.RewardedScarAdLoader;

import com.google.android.gms.ads.AdRequest;

import config.AdConfig;
import config.AdLoadListener;

/**
 * Rewarded counterpart of AdLoadRunnable; the loader is recorded under adConfig.id only from
 * onAdLoaded.
 */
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
        RewardedScarAdLoader loader = this.adLoader;
        String adString = loader.config.adString;
        AdRequest request = loader.requestFactory.newBuilder().setAdString(adString).build();
        // Must precede loadAd; a callback fired during the load would otherwise find the old
        // listener.
        loader.listener.loadListener = listener;
        loader.loadAd(request);
    }
}
