package tasks

import android.content.Context
import android.content.Intent
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity

/** Download finished: the loading dialog closes and the downloaded file opens in the apply screen. */
class CompletedFlow(private val context: Context, private val downloadPath: String) : () -> Unit {
    override fun invoke() {
        (context as DownloadActivity).dialogLoading.dismiss()
        context.startActivity(
            Intent(context, ApplyBatteryActivity::class.java).putExtra("KEY_PATH_VIDEO_DOWNLOAD", downloadPath)
        )
    }
}
