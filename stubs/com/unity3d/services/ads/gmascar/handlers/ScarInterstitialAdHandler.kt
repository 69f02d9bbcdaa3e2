// Stand-in for Unity Ads' host-side handler of a SCAR (AdMob bridge) interstitial.
package com.unity3d.services.ads.gmascar.handlers

class ScarInterstitialAdHandler : ScarAdHandlerBase()
