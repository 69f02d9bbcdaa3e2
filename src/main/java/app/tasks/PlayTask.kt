package app.tasks

import java.util.ArrayDeque

/**
 * A task that completes once, with a result or an exception, and then runs its queued listeners.
 */
class PlayTask {
    // Guards the state below: the task may complete on another thread than the one adding listeners.
    private val lock = Any()
    private var complete = false

    /** The result; stays null when the task failed or is not complete yet. */
    var result: Any? = null
        private set

    /** Why the task failed; null when it succeeded or is not complete yet. */
    var exception: Exception? = null
        private set

    /** Listeners waiting for the task; each runs once and leaves the queue. */
    val listenerQueue = ArrayDeque<CompleteListenerEntry>()

    /** True when the task completed with a result rather than an exception. */
    val isSuccessful: Boolean
        get() = synchronized(lock) { complete && exception == null }

    fun setResult(value: Any?) {
        synchronized(lock) {
            check(!complete) { "Task is already complete" }
            result = value
            complete = true
        }
        notifyListeners()
    }

    fun setException(error: Exception) {
        synchronized(lock) {
            check(!complete) { "Task is already complete" }
            exception = error
            complete = true
        }
        notifyListeners()
    }

    /**
     * Hands the task to every queued listener once it is complete; before that it does nothing, and
     * completing the task calls it again.
     */
    fun notifyListeners() {
        while (true) {
            val entry = synchronized(lock) {
                if (!complete) return
                listenerQueue.poll()
            } ?: return
            entry.deliver(this)
        }
    }
}
