/*
 * Fires decoder-initialized callbacks on a PlaybackAnalyticsListener: kind 0 runs the two audio
 * callbacks and then the shared onDecoderInitialized, and any other kind runs the two video
 * callbacks and then the same shared call.
 */
package app.dispatch;

import com.google.android.exoplayer2.util.ListenerSet;

public final class CounterUpdateAction implements ListenerSet.Event {
    // Selects which listener callbacks this event runs.
    public final int kind;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) obj;
                listener.onAudioDecoderInitialized();
                listener.onAudioDecoderInitializedTimed();
                listener.onDecoderInitialized();
                break;
            default:
                PlaybackAnalyticsListener listener2 = (PlaybackAnalyticsListener) obj;
                listener2.onVideoDecoderInitialized();
                listener2.onVideoDecoderInitializedTimed();
                listener2.onDecoderInitialized();
                break;
        }
    }

    /**
     * Only the trailing int is stored; it picks the branch in invoke, so 0 selects the audio
     * callbacks and any other value, such as 1, selects the video ones.
     */
    public CounterUpdateAction(PlaybackAnalyticsListener.EventTime eventTime, String decoderName, long timestampMs, long durationMs, int i) {
        this.kind = i;
    }
}
