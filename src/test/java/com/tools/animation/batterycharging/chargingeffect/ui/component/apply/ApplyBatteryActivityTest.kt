/*
 * Tests ApplyBatteryActivity opened with a downloaded video path: toggling resize between zoom and
 * fit, picking a colour from ColorBottomSheet, saving path, colour and resize to the default
 * preferences and opening PreviewActivity. launch() returns the controller so one test can drive
 * pause, stop and destroy and check that the player's playback thread ends, while open() returns
 * the activity itself. Preferences are read back directly, so the keys and stored forms, hex
 * without '#' and FIT or ZOOM, are part of what is checked.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.apply

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.color.ColorBottomSheet
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApplyBatteryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Eight bytes are enough for the file to exist at the path the intent carries.
     */
    private val video = File(app.filesDir, "fire.mp4").apply { writeBytes(ByteArray(8)) }

    private fun launch() = Robolectric.buildActivity(
        ApplyBatteryActivity::class.java,
        Intent(app, ApplyBatteryActivity::class.java).putExtra("KEY_PATH_VIDEO_DOWNLOAD", video.path)
    ).setup()

    private fun open() = launch().get()

    @Test
    fun applySavesPathColourAndResizeThenOpensPreview() {
        val screen = open()
        // Resize starts as zoom, and each tap on iv_resize switches between zoom and fit.
        assertEquals(RESIZE_MODE_ZOOM, screen.mBinding.playerView.resizeMode)
        screen.findViewById<View>(R.id.iv_resize).performClick()
        assertEquals(RESIZE_MODE_FIT, screen.mBinding.playerView.resizeMode)

        screen.findViewById<View>(R.id.iv_color).performClick()
        val sheet = ShadowDialog.getLatestDialog() as ColorBottomSheet
        val list = sheet.findViewById<RecyclerView>(R.id.rcl_color)!!
        // The sheet's list is laid out by hand so its holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Ten colours are offered; position 1 is expected to be #B81212.
        assertEquals(10, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.findViewById<View>(R.id.tv_apply)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the sheet recolours tv_date at once, and tv_apply is visible afterwards.
        assertEquals(Color.parseColor("#B81212"), screen.findViewById<TextView>(R.id.tv_date).currentTextColor)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_apply).visibility)

        // Overlay drawing is allowed before apply, the state in which the save and the preview
        // launch below are asserted.
        ShadowSettings.setCanDrawOverlays(true)
        screen.findViewById<View>(R.id.tv_apply).performClick()

        assertEquals(video.path, prefs.getString("KEY_PATH_VIDEO", null))
        // The colour is stored as hex without '#'.
        assertEquals("B81212", prefs.getString("KEY_COLOR", null))
        assertEquals("FIT", prefs.getString("KEY_RESIZE", null))
        assertEquals(PreviewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Switching back to zoom and applying again overwrites KEY_RESIZE, so apply can be
        // repeated on the same screen.
        screen.findViewById<View>(R.id.iv_resize).performClick()
        assertEquals(RESIZE_MODE_ZOOM, screen.mBinding.playerView.resizeMode)
        screen.findViewById<View>(R.id.tv_apply).performClick()
        assertEquals("ZOOM", prefs.getString("KEY_RESIZE", null))
    }

    @Test
    fun leavingReleasesThePlayer() {
        val controller = launch()
        val playback = (controller.get().mBinding.playerView.player as ExoPlayer).playbackLooper.thread
        // The lifecycle is taken down in order; join waits up to five seconds for the playback
        // thread, which must have ended once the player was released.
        controller.pause().stop().destroy()
        playback.join(5000)
        assertFalse(playback.isAlive)
    }

    @Test
    fun tapHidesAndShowsControlsAndAppliedVideoSaysApplied() {
        // Storing this video's path before launch makes the screen label it as applied.
        prefs.edit().putString("KEY_PATH_VIDEO", video.path).commit()
        val screen = open()
        val apply = screen.findViewById<TextView>(R.id.tv_apply)
        assertEquals(app.getString(R.string.applied), apply.text.toString())

        // Each tap on the root toggles the controls: the first hides iv_close with GONE, the
        // second shows it again.
        screen.mBinding.root.performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_close).visibility)
        screen.mBinding.root.performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iv_close).visibility)
    }
}
