// Stand-in for Play Core's review-flow request (the Play Store's in-app review API): asks the store
// for review information and completes the task source with it. There is no Play Store here, so
// the request fails unless a test has set storeAnswer.
package com.google.android.play.core.review

import app.completion.TaskSource

class d_2(
    private val service: f_2,
    // Gets the failure when the store can't answer
    private val failSource: TaskSource,
    // Gets the store's answer
    private val resultSource: TaskSource,
) : Runnable {
    override fun run() {
        val answer = storeAnswer
        if (answer == null) {
            failSource.setException(IllegalStateException("No store: in-app review unavailable for ${service.b}"))
        } else {
            resultSource.setResult(answer)
        }
    }

    companion object {
        /** What an installed Play Store would answer; null (no store) makes requests fail. */
        @JvmStatic var storeAnswer: Any? = null
    }
}
