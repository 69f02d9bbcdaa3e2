// Stand-in for the Yandex SDK's banner ad request.
package com.yandex.mobile.ads.common

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
