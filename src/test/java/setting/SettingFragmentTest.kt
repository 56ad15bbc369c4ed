/*
 * Hosts SettingFragment in a plain AppCompatActivity and checks what each settings row opens:
 * device, language, share, rate and help. It also checks that the device screen shows Build
 * fields, and that the enable switch decides whether a power-connected broadcast opens the
 * charging screen. nextClass pops one started intent per call, so each assertion consumes the
 * intent from the click just before it.
 */
package setting

import android.content.Intent
import android.os.Build
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.tools.animation.batterycharging.chargingeffect.service.BatteryService
import com.tools.animation.batterycharging.chargingeffect.ui.component.device.DeviceActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.language.LanguageActivity
import dialog.HelpXiaomiDialog
import dialog.RatingDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import utils.getPrefs

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fragment = SettingFragment().also {
        // commitNow attaches the fragment synchronously, so mBinding is ready before any test
        // runs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    /**
     * A getter, so each use reads the fragment's current binding.
     */
    private val b get() = fragment.mBinding

    /**
     * Returns null when nothing was started, which switchOffStopsTheChargingScreen relies on.
     */
    private fun nextClass() = shadowOf(host).nextStartedActivity?.component?.className

    @Test
    fun rowsOpenTheirScreensAndDialogs() {
        b.lnDevice.performClick()
        assertEquals(DeviceActivity::class.java.name, nextClass())
        b.lnLanguage.performClick()
        assertEquals(LanguageActivity::class.java.name, nextClass())
        // The language label reads English under the default locale.
        assertEquals("English", b.tvLanguage.text.toString())

        b.lnShare.performClick()
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must include the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(host.packageName))

        b.lnRateUs.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RatingDialog)
        b.lnHelp.performClick()
        val help = ShadowDialog.getLatestDialog() as HelpXiaomiDialog
        // Tapping the help dialog's content must start an intent with the APP_PERM_EDITOR action
        // checked below.
        help.binding.contentView.performClick()
        assertEquals("miui.intent.action.APP_PERM_EDITOR", shadowOf(host).nextStartedActivity.action)
    }

    @Test
    fun deviceScreenShowsBuildFields() {
        val device = Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
        assertTrue(device.mBinding.tvModel.text.contains(Build.MODEL))
        assertTrue(device.mBinding.tvVersion.text.contains(Build.VERSION.RELEASE))
    }

    @Test
    fun switchOffStopsTheChargingScreen() {
        // Saves a video path so that a charging screen has something to open; any 64 bytes are
        // enough.
        val video = File(host.filesDir, "anim.mp4").apply { writeBytes(ByteArray(64)) }
        getPrefs(host).edit().putString("KEY_PATH_VIDEO", video.path).commit()
        // The switch starts on, so the first click turns it off.
        assertTrue(b.swEnable.isChecked)
        b.swEnable.performClick()
        // The service is created before the broadcasts are sent so that it is present to receive
        // them.
        Robolectric.buildService(BatteryService::class.java).create()
        host.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        // With the switch off, connecting power starts no activity.
        assertNull(nextClass())
        // Turning the switch back on makes the same broadcast start BatteryChargingActivity.
        b.swEnable.performClick()
        host.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(nextClass()!!.endsWith("BatteryChargingActivity"))
    }
}
