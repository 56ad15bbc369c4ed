/*
 * Settings screen that binds each row to an action. The animation switch reads and writes a
 * shared-preferences flag, and the language row shows the current language's name. The other rows
 * open device info, language choice, a share sheet, a rating dialog or a help dialog. The help
 * dialog's callback opens a permission editor, falling back to the system's app details page.
 */
package setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.databinding.SettingsBindingBase
import app.feature.EmailFeedbackAction
import app.feature.RateCountAndExitAction
import app.feature.RequestReviewAction
import app.ui.base.BaseFragment
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.service.BatteryService
import com.tools.animation.batterycharging.chargingeffect.ui.component.device.DeviceActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.language.LanguageActivity
import dialog.HelpXiaomiDialog
import dialog.RatingDialog
import utils.getPrefs
import utils.putBoolean

/**
 * Settings tab: the charging-animation switch, device info, language, share, rating and the
 * permission help.
 */
class SettingFragment : BaseFragment<SettingsBindingBase>() {

    override fun getLayoutResId() = R.layout.fragment_setiing

    override fun initContent() {
        // An unset flag reads as true, so the animation starts out enabled.
        mBinding.swEnable.isChecked =
            getPrefs(requireContext()).getBoolean(BatteryService.KEY_ENABLE_ANIMATION, true)
    }

    override fun onResume() {
        super.onResume()
        // Read again on every return, so a language picked in LanguageActivity shows at once.
        val code = LanguageActivity.currentLanguage(requireContext())
        // A code not found in LANGUAGES is shown as the raw code.
        mBinding.tvLanguage.text = LanguageActivity.LANGUAGES.firstOrNull { it.code == code }?.name ?: code
    }

    override fun setupClickListeners() {
        // Every toggle writes the new value at once, under the same key the switch was read from.
        mBinding.swEnable.setOnCheckedChangeListener { _, isChecked ->
            putBoolean(BatteryService.KEY_ENABLE_ANIMATION, isChecked, getPrefs(requireContext()))
        }
        mBinding.lnDevice.setOnClickListener { openActivity(DeviceActivity::class.java, null) }
        mBinding.lnLanguage.setOnClickListener { openActivity(LanguageActivity::class.java, null) }
        mBinding.lnShare.setOnClickListener { shareApp() }
        mBinding.lnRateUs.setOnClickListener {
            val activity = requireActivity()
            // The dialog is handed three actions, each built on the same activity.
            RatingDialog(
                activity,
                RateCountAndExitAction(activity),
                EmailFeedbackAction(activity),
                RequestReviewAction(activity)
            ).show()
        }
        mBinding.lnHelp.setOnClickListener {
            HelpXiaomiDialog(requireContext()) { openPermissionEditor() }.show()
        }
    }

    private fun shareApp() {
        val packageName = requireContext().packageName
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        // The chooser lets the user pick any app that accepts plain text, and it is titled with
        // the app name.
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }

    // The MIUI permission editor where it exists, else this app's page in the system settings.
    private fun openPermissionEditor() {
        val packageName = requireContext().packageName
        // Starting the explicit component throws ActivityNotFoundException on devices without it,
        // which sends control to the catch.
        try {
            startActivity(
                Intent("miui.intent.action.APP_PERM_EDITOR")
                    .setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    .putExtra("extra_pkgname", packageName)
            )
        } catch (e: ActivityNotFoundException) {
            // The package URI opens this app's own details page rather than the general settings
            // list.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }
    }
}
