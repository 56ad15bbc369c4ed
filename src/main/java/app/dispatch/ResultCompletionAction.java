/*
 * Signals an input format change to a PlaybackAnalyticsListener. Kind 0 takes the audio path and
 * any other kind takes the video path, and each path runs its own changed and evaluated callbacks
 * before the shared onDecoderInputFormatChanged.
 */
package app.dispatch;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import com.google.android.exoplayer2.Format;

public final class ResultCompletionAction implements ListenerSet.Event {
    // Selects which listener callbacks this event runs.
    public final int kind;

    /**
     * Only the last argument, i, is stored as kind, and it alone picks the branch in invoke; for
     * example 0 gives the audio callbacks and 1 the video ones.
     */
    public ResultCompletionAction(PlaybackAnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) obj;
                listener.onAudioInputFormatChanged();
                listener.onAudioInputFormatEvaluated();
                listener.onDecoderInputFormatChanged();
                break;
            default:
                PlaybackAnalyticsListener listener2 = (PlaybackAnalyticsListener) obj;
                listener2.onVideoInputFormatChanged();
                listener2.onVideoInputFormatEvaluated();
                listener2.onDecoderInputFormatChanged();
                break;
        }
    }
}
