// Stand-in for an obfuscated type of Unity Ads' SCAR (AdMob bridge) adapter: the base of an
// adapter, holding its signal provider, the loaders loaded so far by ad id, and the host's listener.
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import config.AdConfig;
import signal.AdSignalProvider;

public abstract class h_2 {
    public AdSignalProvider a;
    public final Map<String, Object> b = new ConcurrentHashMap<>();
    public final c_2<i_2> d;

    public h_2(c_2<i_2> listener) {
        d = listener;
    }

    /** Loads an interstitial for the config, telling the handler. */
    public abstract void a(Context context, AdConfig adConfig, ScarInterstitialAdHandler handler);

    /** Loads a rewarded ad for the config, telling the handler. */
    public abstract void b(Context context, AdConfig adConfig, ScarRewardedAdHandler handler);
}
