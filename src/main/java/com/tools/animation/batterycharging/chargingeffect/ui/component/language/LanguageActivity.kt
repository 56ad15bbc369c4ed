package com.tools.animation.batterycharging.chargingeffect.ui.component.language

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdsHelper
import app.ads.AdManager
import app.ads.AdStateListener
import app.databinding.LanguageBinding
import app.ui.base.BaseActivity
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.onboarding.OnBoardingActivity
import utils.putBoolean
import utils.saveString
import java.util.Locale

/**
 * Lists the languages with the saved (or the device's) one checked. iv_done saves and applies the
 * choice, then goes on: from the splash to onboarding the first time and to the main screen after
 * that; from anywhere else back to where it came from.
 */
class LanguageActivity : BaseActivity<LanguageBinding>(), AdStateListener {

    private lateinit var adapter: LanguageAdapter

    override fun getLayoutResId(): Int = R.layout.activity_language

    override fun initContent() {
        adapter = LanguageAdapter(currentLanguage(this))
        adapter.items.addAll(LANGUAGES)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // The native language ad loaded during the splash is shown here once it arrives.
        AdManager.adStateListener = this
        showNativeAd()
    }

    override fun setupClickListeners() {
        mBinding.imageView.setOnClickListener {
            val code = adapter.selectedCode
            val prefs = getAppPreferences()
            putBoolean(KEY_SELECT_LANGUAGE, true, prefs)
            saveString(KEY_LANGUAGE_CODE, code, prefs)
            applyLanguage(this, code)
            if (intent.getStringExtra("key_tracking_screen_from") == "SplashActivity") {
                if (!prefs.getBoolean(KEY_FIRST_ON_BOARDING, false)) {
                    putBoolean(KEY_FIRST_ON_BOARDING, true, prefs)
                    openActivity(OnBoardingActivity::class.java, null)
                } else {
                    openActivity(MainActivity::class.java, null)
                }
            }
            goBack()
        }
    }

    private fun showNativeAd() {
        val shimmer = mBinding.includedBar.shimmerNativeLarge
        val ad = AdManager.exitAd
        if (ad != null) {
            AdsHelper.getInstance().showNativeAd(this, ad, mBinding.frameLayout, shimmer)
        } else {
            shimmer.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // The shared ad listener is let go with this screen, unless a later screen has taken it.
        if (AdManager.adStateListener === this) AdManager.adStateListener = null
        super.onDestroy()
    }

    override fun onAdLoaded() {
        showNativeAd()
    }

    override fun onAdDismissed() {
        showNativeAd()
    }

    companion object {
        const val KEY_SELECT_LANGUAGE = "KEY_SELECT_LANGUAGE"
        const val KEY_LANGUAGE_CODE = "KEY_LANGUAGE_CODE"
        const val KEY_FIRST_ON_BOARDING = "KEY_FIRST_ON_BOARDING"

        val LANGUAGES = listOf(
            Language("en", "English"),
            Language("es", "Español"),
            Language("fr", "Français"),
            Language("de", "Deutsch"),
            Language("pt", "Português"),
            Language("hi", "हिन्दी"),
            Language("ru", "Русский"),
            Language("ja", "日本語")
        )

        /** The saved language, else the device's when offered, else English. */
        @JvmStatic
        fun currentLanguage(context: Context): String {
            val saved = utils.getPrefs(context).getString(KEY_LANGUAGE_CODE, null)
            if (saved != null) return saved
            val device = Locale.getDefault().language
            return if (LANGUAGES.any { it.code == device }) device else "en"
        }

        /** Makes code the language of the app's texts from now on. */
        @JvmStatic
        fun applyLanguage(context: Context, code: String) {
            val locale = Locale(code)
            Locale.setDefault(locale)
            for (resources in listOf(context.resources, context.applicationContext.resources)) {
                val config = Configuration(resources.configuration)
                config.setLocale(locale)
                @Suppress("DEPRECATION")
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
    }
}
