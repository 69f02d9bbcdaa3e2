package app.completion

import app.tasks.PlayTask

/**
 * The completing side of a [PlayTask]: whoever does the work holds the source and completes its
 * task; everyone else only reads [task].
 */
class TaskSource(
    // Which caller made the source (3: the in-app review request); kept as given.
    @JvmField val kind: Int,
) {
    val task = PlayTask()

    fun setResult(value: Any?) = task.setResult(value)

    fun setException(error: Exception) = task.setException(error)
}
