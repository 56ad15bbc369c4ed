/*
 * Tests RatingDialog built with real rate, email and review actions on a plain AppCompatActivity.
 * Low ratings reveal a feedback field and send it by email. High ratings close the dialog and
 * start the Play in-app review flow. With no stars, Rate keeps the dialog open while Later closes
 * it. The dialog is shown in the field initialiser, so each test gets a fresh activity and a
 * visible dialog.
 */
package dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.feature.EmailFeedbackAction
import app.feature.RateCountAndExitAction
import app.feature.RequestReviewAction
import app.feature.ReviewCompletedListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.android.play.core.tasks.Task
import com.tools.animation.batterycharging.chargingeffect.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val dialog = RatingDialog(
        activity, RateCountAndExitAction(activity), EmailFeedbackAction(activity), RequestReviewAction(activity)
    ).also { it.show() }

    @Test
    fun lowStarsSendFeedbackByEmail() {
        // A rating of 2 switches the dialog into feedback mode: editFeedback becomes visible and
        // the title turns to Oh_no.
        dialog.binding.ratingBar.rating = 2f
        assertEquals(View.VISIBLE, dialog.binding.editFeedback.visibility)
        assertEquals(activity.getString(R.string.Oh_no), dialog.binding.tvTitle.text.toString())
        // The input has surrounding spaces; the mail data is only checked to contain the words.
        dialog.binding.editFeedback.setText("  too slow ")
        dialog.binding.btnRate.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        // The started intent is a chooser that carries the email intent in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The rating is written as a float, so 2f appears as Rate : 2.0.
        assertTrue(mail.data.toString().contains("Rate : 2.0"))
        assertTrue(mail.data.toString().contains("too slow"))
        // Sending feedback stores rated as true in the data preferences file and dismisses the
        // dialog.
        assertTrue(activity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun highStarsStartThePlayReviewFlow() {
        // At 5 stars the feedback field stays hidden.
        dialog.binding.ratingBar.rating = 5f
        assertEquals(View.GONE, dialog.binding.editFeedback.visibility)
        dialog.binding.btnRate.performClick()
        assertFalse(dialog.isShowing)
        // The real Play review library asks the Play Store's review service (bound off the main thread).
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var bind: Intent? = null
        // Polls up to 60 times, 50 ms apart (about 3 s), and stops once a started service is seen.
        repeat(60) {
            if (bind == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); bind = app.nextStartedService }
        }
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", bind?.action)

        // The review info from the (fake) Play review service is handed on to launchReviewFlow.
        val fake = FakeReviewManager(activity)
        val launched = mutableListOf<ReviewInfo>()
        // Kotlin delegation forwards every ReviewManager call to the fake except launchReviewFlow,
        // which also records the ReviewInfo it receives.
        val manager = object : ReviewManager by fake {
            override fun launchReviewFlow(a: Activity, info: ReviewInfo): Task<Void> {
                launched += info
                return fake.launchReviewFlow(a, info)
            }
        }
        // ReviewCompletedListener receives the finished request task and must call
        // launchReviewFlow exactly once with its result.
        fake.requestReviewFlow().addOnCompleteListener(ReviewCompletedListener(manager, activity, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, launched.size)
    }

    @Test
    fun laterAndNoStarsKeepOrCloseTheDialog() {
        // With no stars set, Rate leaves the dialog open.
        dialog.binding.btnRate.performClick()
        assertTrue(dialog.isShowing)
        dialog.binding.btnLater.performClick()
        assertFalse(dialog.isShowing)
    }
}
