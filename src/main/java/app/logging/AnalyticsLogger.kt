package app.logging

import android.util.Log

/** The app's debug log: messages go to logcat; a Throwable is logged with its stack trace. */
object AnalyticsLogger {
    private const val TAG = "AnalyticsLogger"

    fun log(message: Any?) {
        if (message is Throwable) Log.e(TAG, message.toString(), message) else Log.d(TAG, message.toString())
    }
}
