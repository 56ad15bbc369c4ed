/*
 * Sends one of three listener updates through ListenerSet: kind 0 reports an audio session id
 * change, kind 1 reports a playback suppression change, and any other kind reports a video size
 * change and then a surface size change.
 */
package app.dispatch;

import com.google.android.exoplayer2.util.ListenerSet;

public final class LifecycleActionCallback implements ListenerSet.Event {
    // Selects which listener callbacks this event runs.
    public final int kind;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackAnalyticsListener) obj).onAudioSessionIdChanged();
                return;
            case 1:
                PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) obj;
                listener.onPlaybackSuppressionReasonChanged();
                return;
            default:
                PlaybackAnalyticsListener listener2 = (PlaybackAnalyticsListener) obj;
                listener2.onVideoSizeChanged();
                listener2.onSurfaceSizeChanged();
                return;
        }
    }

    /**
     * The last argument, kind, alone decides which branch invoke takes.
     */
    public LifecycleActionCallback(PlaybackAnalyticsListener.EventTime eventTime, int value, int kind) {
        this.kind = kind;
    }
}
