package utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** The app's settings: the default shared preferences, which every screen reads. */
@Suppress("DEPRECATION")
fun getPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

fun saveString(key: String, value: String?, prefs: SharedPreferences) {
    prefs.edit().putString(key, value).apply()
}

fun putBoolean(key: String, value: Boolean, prefs: SharedPreferences) {
    prefs.edit().putBoolean(key, value).apply()
}
