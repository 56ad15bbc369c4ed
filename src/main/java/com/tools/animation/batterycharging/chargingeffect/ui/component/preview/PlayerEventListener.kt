package com.tools.animation.batterycharging.chargingeffect.ui.component.preview

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/** Closes the preview's loading dialog once the video is ready or has failed. */
class PlayerEventListener(private val activity: PreviewActivity) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            activity.dialogLoading.dismiss()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        activity.dialogLoading.dismiss()
    }
}
