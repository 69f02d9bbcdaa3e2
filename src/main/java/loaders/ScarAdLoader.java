/*
 * loadAd passes the request to InterstitialAd.load together with this loader's one Listener. When
 * AdMob answers later, a loaded interstitial goes to the base's loaded() with whatever
 * loadListener the listener holds at that moment. A failure goes to failed().
 */
package loaders;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import cache.AdCache;
import config.AdConfig;
import config.AdLoadListener;

/**
 * Loads one AdMob interstitial for a config.
 */
public final class ScarAdLoader extends ScarLoaderBase<ScarInterstitialAdHandler> {
    /**
     * A single instance serves every load, so its loadListener must be set before loadAd and is
     * read only when AdMob answers.
     */
    public final Listener listener = new Listener();

    public ScarAdLoader(Context context, AdCache cache, AdConfig config, c_2<i_2> scarListener, ScarInterstitialAdHandler handler) {
        super(context, cache, config, scarListener, handler);
    }

    @Override
    public void loadAd(AdRequest request) {
        // Returns at once; context and config.id come from the base constructor.
        InterstitialAd.load(context, config.id, request, listener);
    }

    /** AdMob's answer; loadListener is set by the adapter before each load. */
    public final class Listener extends InterstitialAdLoadCallback {
        public AdLoadListener loadListener;

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // Stores the interstitial in the cache under config.id, then tells the handler and, if
            // it is not null, loadListener.
            loaded(ad, loadListener);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // The error's code and message reach the handler only.
            failed(error);
        }
    }
}
