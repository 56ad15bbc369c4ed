/*
 * Reports an error to each PlaybackAnalyticsListener: kind 0 calls onAudioSinkError and any other
 * kind calls onAudioCodecError.
 */
package app.dispatch;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PendingActionCallback implements ListenerSet.Event {
    // Selects which listener callback this event runs.
    public final int kind;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) obj;
                listener.onAudioSinkError();
                break;
            default:
                ((PlaybackAnalyticsListener) obj).onAudioCodecError();
                break;
        }
    }

    /**
     * Only i is stored; with i equal to 0 invoke reports a sink error, and otherwise a codec
     * error.
     */
    public PendingActionCallback(PlaybackAnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.kind = i;
    }
}
