package com.applovin.exoplayer2.a

import android.app.Activity
import app.tasks.PlayTask
import com.google.android.play.core.review.c_2

/**
 * Completion listener of the in-app review request: launches the review flow when the request
 * succeeded, then opens the mod through the callback either way. c is the listener's kind, kept as
 * given (6: the review request).
 */
class x_2(
    @JvmField val a: c_2,
    @JvmField val b: Activity,
    @JvmField val d: () -> Unit,
    @JvmField val c: Int,
) : (PlayTask) -> Unit {
    override fun invoke(task: PlayTask) {
        // A failed request (no store, no review quota) skips the review but not the mod.
        if (task.isSuccessful) {
            a.launchReviewFlow(b, task.result)
        }
        d()
    }
}
