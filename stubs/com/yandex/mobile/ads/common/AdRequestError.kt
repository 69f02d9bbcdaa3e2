// Stand-in for the Yandex SDK's load error.
package com.yandex.mobile.ads.common

class AdRequestError(val code: Int, val description: String) {
    object Code {
        const val NO_FILL = 4
    }
}
