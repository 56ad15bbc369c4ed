/*
 * Starts the Play in-app review flow when invoked: it requests review info from a review manager
 * and passes the outcome, the activity and the fallback flag to ReviewCompletedListener.
 */
package app.feature

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task

class RequestReviewAction(private val activity: FragmentActivity) :
    Function0<Unit> {

    private val useFallback = false

    override fun invoke() {
        // Prefers the application context, falling back to the activity only when that is null.
        val context: Context = activity.applicationContext ?: activity
        // Request review info and handle the result in the listener.
        val manager = ReviewManagerFactory.create(context)

        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener(
            ReviewCompletedListener(
                reviewManager = manager,
                activity = activity,
                useFallback = useFallback
            )
        )
    }
}
