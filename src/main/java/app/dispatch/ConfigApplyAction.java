/*
 * Runs one listener update through ListenerSet for each listener: kind 0 and kind 1 each call one
 * PlaybackAnalyticsListener callback, and any other kind passes the stored target, flag and
 * listener to a_2.A.
 */
package app.dispatch;

import com.applovin.exoplayer2.l.p_2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ConfigApplyAction implements ListenerSet.Event, p_2.a_2 {
    // Selects which listener callback this event runs.
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ConfigApplyAction(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void invoke(Object obj) {
        // Only the default branch reads target and flag, and it casts both target and the
        // listener, so objects of other types throw ClassCastException there.
        switch (this.kind) {
            case 0:
                ((PlaybackAnalyticsListener) obj).onSkipSilenceEnabledChanged();
                return;
            case 1:
                ((PlaybackAnalyticsListener) obj).onIsLoadingChanged();
                return;
            default:
                com.applovin.exoplayer2.a.a_2.A((com.applovin.exoplayer2.a.b_2.a_2) this.target, this.flag, (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }
}
