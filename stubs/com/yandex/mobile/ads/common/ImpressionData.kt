// Stand-in for the Yandex SDK's impression report (not read by the app).
package com.yandex.mobile.ads.common

interface ImpressionData
