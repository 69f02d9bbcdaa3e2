/*
 * Adapter that schedules interstitial and rewarded ad loads. The constructor builds an AdCache
 * tied to the zone id and wraps it in an AdSignalProvider stored in the inherited field a. Each
 * load method builds a new loader over that same cache, the config, the inherited d and the given
 * handler. It then passes a load runnable to Tasks.run, which registers the loader with this
 * adapter once loading succeeds.
 */
package eldavex;

import android.content.Context;

import cache.AdCache;
import loaders.RewardedScarAdLoader;
import loaders.ScarAdLoader;
import signal.AdSignalProvider;
import identifier.AdIdentifier;

import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import config.AdConfig;
import util.Tasks;

public final class ScarAdapter extends h_2 {
    public final AdCache cache;

    public ScarAdapter(com.unity3d.scar.adapter.common.c_2<i_2> scarListener, String zoneId) {
        super(scarListener);

        cache = new AdCache(new AdIdentifier(zoneId));
        // The cache must exist before this line, since the signal provider is built over it.
        a = new AdSignalProvider(cache);
    }

    @Override
    public final void a(Context context, AdConfig adConfig, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        // A new loader is made on every call, so each request has its own loader, and all of them
        // share the one cache.
        ScarAdLoader adLoader = new ScarAdLoader(context, cache, adConfig, d, scarInterstitialAdHandler);
        // The load runs inside the runnable. Its success handler puts the loader into this
        // adapter's b under adConfig.id.
        Tasks.run(
                new AdLoadRunnable(
                        this,
                        adLoader,
                        adConfig
                ));
    }

    @Override
    public final void b(Context context, AdConfig adConfig, ScarRewardedAdHandler scarRewardedAdHandler) {
        // Rewarded loads follow the interstitial path, but with the rewarded loader and runnable
        // types.
        RewardedScarAdLoader adLoader = new RewardedScarAdLoader(context, cache, adConfig, d, scarRewardedAdHandler);
        Tasks.run(
                new RewardedAdLoadRunnable(
                        this,
                        adLoader,
                        adConfig
                ));
    }
}
