/*
 * Handles the rating dialog's send button by branching on the whole-star rating. Zero stars only
 * shows a prompt toast and leaves the dialog open. One to three stars thanks the user, dismisses
 * the dialog and runs callback at once. Four or five stars pass the Play Core dialog wrapper
 * activity component to ComponentStates and start an in-app review request through the Play review
 * classes. They also queue a main-thread completion listener holding the review manager, activity
 * and callback, and then dismiss the dialog.
 */
package app.library

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.view.View
import android.widget.Toast
import app.completion.TaskSource
import app.playcore.ComponentStates
import app.tasks.CompleteListenerEntry
import app.tasks.PlayTask
import app.tasks.TaskExecutors
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import layoutbinding.RatingBinding
import pixelmons.mods.bibil.R

class RatingSubmitListener(
    private val dialogRatingBinding: RatingBinding,
    private val activity: Activity,
    private val dialog: AlertDialog,
    private val callback: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // toInt truncates, so 3.5 stars becomes 3 and takes the thank-you branch. A value outside
        // 0..5 matches no branch and nothing happens.
        when (val num = dialogRatingBinding.ratingBar.rating.toInt()) {
            0 -> Toast.makeText(activity, activity.getString(R.string.rate_no_rate), Toast.LENGTH_LONG).show()
            1, 2, 3 -> {
                Toast.makeText(activity, activity.getString(R.string.rate_thank), Toast.LENGTH_LONG).show()
                dialog.dismiss()
                callback()
            }
            4, 5 -> {
                ComponentStates.setEnabledSetting(
                    activity.packageManager,
                    ComponentName(
                        activity.packageName,
                        PlayCoreDialogWrapperActivity::class.java.name
                    ),
                    1
                )
                // Falls back to the activity itself when no application context is available.
                val context = activity.applicationContext ?: activity
                val reviewManager = com.google.android.play.core.review.c_2(com.google.android.play.core.review.f_2(context))
                val reviewService = reviewManager.a
                com.google.android.play.core.review.f_2.c.b(4, "requestInAppReview (%s)", arrayOf<Any?>(reviewService.b))
                val taskSource = TaskSource(3)
                reviewService.a.a(com.google.android.play.core.review.d_2(reviewService, taskSource, taskSource))
                val request = taskSource.task as PlayTask
                val completeListener = com.applovin.exoplayer2.a.x_2(
                    reviewManager,
                    activity,
                    callback,
                    6
                )
                val executor = TaskExecutors.mainThread
                // The completion listener is wrapped with the main-thread executor and queued on
                // the request task before notifyListeners is called.
                val listenerEntry = CompleteListenerEntry(executor, completeListener)
                request.listenerQueue.add(listenerEntry)
                request.notifyListeners()
                // callback is not called here; it is only handed to the completion listener, while
                // the dialog closes at once.
                dialog.dismiss()
            }
        }
    }
}
