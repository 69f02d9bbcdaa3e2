// Stand-in for the Yandex SDK's show error.
package com.yandex.mobile.ads.common

class AdError(val description: String)
