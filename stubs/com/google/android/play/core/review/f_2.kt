// Stand-in for Play Core's in-app review service (the Play Store's review API client): the
// package name, the connection that runs requests and the logger. There is no Play Store here to
// bind to, so the connection runs each request at once on the caller's thread.
package com.google.android.play.core.review

import android.content.Context
import android.util.Log
import java.util.Locale

class f_2(context: Context) {
    /** Runs review requests; the real one runs them once bound to the store. */
    @JvmField val a = Connection()

    /** The package the review is for. */
    @JvmField val b: String = context.packageName

    class Connection {
        fun a(request: Runnable) = request.run()
    }

    class Logger(private val tag: String) {
        /** Logs at [level] (a Log priority) the format filled in with [args]. */
        fun b(level: Int, format: String, args: Array<Any?>) {
            Log.println(level, tag, String.format(Locale.US, format, *args))
        }
    }

    companion object {
        @JvmField val c = Logger("ReviewService")
    }
}
