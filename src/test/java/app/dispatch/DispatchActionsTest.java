/*
 * Checks that five action objects, each sent once through an ExoPlayer ListenerSet to one
 * dynamic-proxy listener, invoke listener methods in a fixed order. The proxy records the name of
 * every method called on it and returns null, so the final list is the whole call sequence across
 * all five sends.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchActionsTest {

    @Test
    public void eventsReachListenersThroughExoPlayerListenerSet() {
        List<String> calls = new ArrayList<>();
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlaybackAnalyticsListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // The flags callback does nothing, so only the event objects themselves touch the
        // listener; -1 sends each event without an event flag.
        ListenerSet<Object> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (l, flags) -> { });
        listeners.add(listener);

        listeners.sendEvent(-1, new CounterUpdateAction(null, "decoder", 0L, 5L, 1));
        listeners.sendEvent(-1, new StateTransitionAction(0, null, null));
        listeners.sendEvent(-1, new LifecycleActionCallback(null, 7, 2));
        listeners.sendEvent(-1, new ConfigApplyAction(1, null, true));
        listeners.sendEvent(-1, new MultiTypeDispatcher(null, new Exception(), 0));

        // Nine names come from five sends, so some actions call more than one listener method, and
        // the list fixes the order within each action as well as between them.
        assertEquals(Arrays.asList("onVideoDecoderInitialized", "onVideoDecoderInitializedTimed", "onDecoderInitialized",
                "onAudioDisabled", "onDecoderDisabled", "onVideoSizeChanged", "onSurfaceSizeChanged",
                "onIsLoadingChanged", "onVideoCodecError"), calls);
    }
}
