/*
 * loadAd passes the request to RewardedAd.load together with this loader's one Listener. When
 * AdMob answers later, a loaded ad goes to the base's loaded() with whatever loadListener the
 * listener holds at that moment. A failure goes to failed().
 */
package loaders;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import cache.AdCache;
import config.AdConfig;
import config.AdLoadListener;

/**
 * Loads one AdMob rewarded ad for a config.
 */
public final class RewardedScarAdLoader extends ScarLoaderBase<ScarRewardedAdHandler> {
    /**
     * A single instance serves every load, so its loadListener must be set before loadAd and is
     * read only when AdMob answers.
     */
    public final Listener listener = new Listener();

    public RewardedScarAdLoader(Context context, AdCache cache, AdConfig config, c_2<i_2> scarListener, ScarRewardedAdHandler handler) {
        super(context, cache, config, scarListener, handler);
    }

    @Override
    public void loadAd(AdRequest request) {
        // Returns at once; context and config.id come from the base constructor.
        RewardedAd.load(context, config.id, request, listener);
    }

    /** AdMob's answer; loadListener is set by the adapter before each load. */
    public final class Listener extends RewardedAdLoadCallback {
        public AdLoadListener loadListener;

        @Override
        public void onAdLoaded(RewardedAd ad) {
            // Stores the ad in the cache under config.id, then tells the handler and, if it is not
            // null, loadListener.
            loaded(ad, loadListener);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // The error's code and message reach the handler only.
            failed(error);
        }
    }
}
