package tasks

import android.content.Context
import android.widget.Toast
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity

/** Download failed: the loading dialog closes and the user is told. */
class FailedFlow(private val context: Context) : () -> Unit {
    override fun invoke() {
        (context as DownloadActivity).dialogLoading.dismiss()
        Toast.makeText(context, R.string.download_failed, Toast.LENGTH_SHORT).show()
    }
}
