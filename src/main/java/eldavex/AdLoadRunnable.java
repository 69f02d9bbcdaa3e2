/*
 * Runnable that starts an interstitial ad load. It builds an AdRequest carrying the loader's
 * configured ad string, sets its own listener on the loader, then calls loadAd. On a successful
 * load the listener puts the loader into the adapter's b, keyed by the config's id.
 */
package eldavex;

import loaders.ScarAdLoader;

import com.google.android.gms.ads.AdRequest;

import config.AdConfig;
import config.AdLoadListener;

public final class AdLoadRunnable implements Runnable {
    public final ScarAdapter adapter;
    public final ScarAdLoader adLoader;
    public final AdConfig adConfig;


    public AdLoadRunnable(ScarAdapter adapter, ScarAdLoader adLoader, AdConfig adConfig) {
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
        // The listener is set before loadAd so that a load finishing at once still reaches it.
        adLoader.listener.loadListener = listener;
        adLoader.loadAd(request);
    }
}
