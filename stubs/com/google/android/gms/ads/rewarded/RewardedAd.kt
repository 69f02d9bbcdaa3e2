// Stand-in for the AdMob SDK's rewarded ad (loaded by the Unity bridge adapter; nothing shows one).
package com.google.android.gms.ads.rewarded

import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

class RewardedAd private constructor(val adUnitId: String) {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            MobileAds.answer(callback) { RewardedAd(adUnitId) }
    }
}
