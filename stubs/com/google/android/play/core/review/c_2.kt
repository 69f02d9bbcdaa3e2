// Stand-in for Play Core's review manager (the Play Store's in-app review API): holds the review
// service and launches the review flow. With no store here no review dialog shows.
package com.google.android.play.core.review

import android.app.Activity

class c_2(@JvmField val a: f_2) {
    /** Would show the store's review dialog over [activity]; here the flow ends at once. */
    fun launchReviewFlow(activity: Activity, reviewInfo: Any?) {
        f_2.c.b(4, "launchReviewFlow (%s): no store, no dialog", arrayOf<Any?>(a.b))
    }
}
