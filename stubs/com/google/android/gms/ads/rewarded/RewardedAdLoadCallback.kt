// Stand-in for the AdMob SDK's rewarded load callback.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.AdLoadCallback

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
