/*
 * Tells each PlaybackAnalyticsListener that a decoder was enabled or disabled: kind 0 disables
 * audio, kind 1 disables video and any other kind enables video. Each branch then calls the
 * matching shared decoder callback.
 */
package app.dispatch;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class StateTransitionAction implements ListenerSet.Event {
    // Selects which listener callbacks this event runs.
    public final int kind;

    /**
     * Here kind is the first argument rather than the last; a call such as (1, eventTime,
     * counters) takes the video-disabled branch.
     */
    public StateTransitionAction(int i, PlaybackAnalyticsListener.EventTime eventTime, DecoderCounters counters) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) obj;
                listener.onAudioDisabled();
                listener.onDecoderDisabled();
                break;
            case 1:
                PlaybackAnalyticsListener listener2 = (PlaybackAnalyticsListener) obj;
                listener2.onVideoDisabled();
                listener2.onDecoderDisabled();
                break;
            default:
                PlaybackAnalyticsListener listener3 = (PlaybackAnalyticsListener) obj;
                listener3.onVideoEnabled();
                listener3.onDecoderEnabled();
                break;
        }
    }
}
