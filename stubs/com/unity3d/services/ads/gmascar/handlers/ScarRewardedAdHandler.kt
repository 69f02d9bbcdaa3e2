// Stand-in for Unity Ads' host-side handler of a SCAR (AdMob bridge) rewarded ad.
package com.unity3d.services.ads.gmascar.handlers

class ScarRewardedAdHandler : ScarAdHandlerBase()
