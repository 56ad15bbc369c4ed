// Stand-in for ExoPlayer's AnalyticsListener as the app.dispatch event classes call it: the
// callbacks without their arguments (the event classes drop them). EventTime is ExoPlayer's own.
package app.dispatch;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public interface PlaybackAnalyticsListener extends AnalyticsListener {
    void onSkipSilenceEnabledChanged();
    void onIsLoadingChanged();
    void onAudioDecoderInitialized();
    void onAudioDecoderInitializedTimed();
    void onDecoderInitialized();
    void onVideoDecoderInitialized();
    void onVideoDecoderInitializedTimed();
    void onAudioSessionIdChanged();
    void onPlaybackSuppressionReasonChanged();
    void onVideoSizeChanged();
    void onSurfaceSizeChanged();
    void onAudioSinkError();
    void onAudioCodecError();
    void onAudioInputFormatChanged();
    void onAudioInputFormatEvaluated();
    void onDecoderInputFormatChanged();
    void onVideoInputFormatChanged();
    void onVideoInputFormatEvaluated();
    void onPlaybackStateChanged();
    void onRepeatModeChanged();
    void onAudioDisabled();
    void onDecoderDisabled();
    void onVideoDisabled();
    void onVideoEnabled();
    void onDecoderEnabled();
    void onVideoCodecError();
    void onDrmSessionManagerError();
}
