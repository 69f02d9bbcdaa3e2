// Stand-in for the Yandex SDK's full-screen ad request, naming its ad unit.
package com.yandex.mobile.ads.common

class AdRequestConfiguration private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequestConfiguration(adUnitId)
    }
}
