package app.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Executors that completion listeners run on.
 */
object TaskExecutors {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Posts to the main thread, so listeners may touch views and start activities. */
    val mainThread = Executor { command -> mainHandler.post(command) }
}
