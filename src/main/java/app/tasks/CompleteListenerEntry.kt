package app.tasks

import java.util.concurrent.Executor

/**
 * A completion listener together with the executor it runs on.
 */
class CompleteListenerEntry(
    private val executor: Executor,
    private val listener: (PlayTask) -> Unit,
) {
    /** Runs the listener with the completed [task] on the executor. */
    fun deliver(task: PlayTask) {
        executor.execute { listener(task) }
    }
}
