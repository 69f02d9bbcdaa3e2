package loaders;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.services.ads.gmascar.handlers.ScarAdHandlerBase;

import cache.AdCache;
import config.AdConfig;
import config.AdLoadListener;

/**
 * What the interstitial and rewarded loaders share: the config they load, the adapter's cache and
 * listener, the host's handler, and the reports of a load's outcome.
 */
public abstract class ScarLoaderBase<H extends ScarAdHandlerBase> {
    public final Context context;
    public final AdCache cache;
    public final AdConfig config;
    public final c_2<i_2> scarListener;
    public final H handler;
    public final AdRequestFactory requestFactory = new AdRequestFactory();

    protected ScarLoaderBase(Context context, AdCache cache, AdConfig config, c_2<i_2> scarListener, H handler) {
        this.context = context;
        this.cache = cache;
        this.config = config;
        this.scarListener = scarListener;
        this.handler = handler;
    }

    /** Asks AdMob for the config's ad; the answer arrives later through the loader's listener. */
    public abstract void loadAd(AdRequest request);

    /** The ad is kept in the cache under the config id before anyone is told. */
    protected final void loaded(Object ad, AdLoadListener loadListener) {
        cache.put(config.id, ad);
        handler.onAdLoaded();
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }

    /** Only the host hears of a failure; the load listener waits for an ad that never comes. */
    protected final void failed(LoadAdError error) {
        handler.onAdFailedToLoad(error.getCode(), error.getMessage());
    }
}
