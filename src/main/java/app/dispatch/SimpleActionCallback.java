/*
 * Sends a single-callback listener event: kind 0 reports a playback state change and any other
 * kind reports a repeat mode change.
 */
package app.dispatch;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SimpleActionCallback implements ListenerSet.Event {
    // Selects which listener callback this event runs.
    public final int kind;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackAnalyticsListener) obj).onPlaybackStateChanged();
                return;
            default:
                ((PlaybackAnalyticsListener) obj).onRepeatModeChanged();
                return;
        }
    }

    /**
     * Only i is stored, and it selects the branch in invoke.
     */
    public SimpleActionCallback(PlaybackAnalyticsListener.EventTime eventTime, int i) {
        this.kind = i;
    }
}
