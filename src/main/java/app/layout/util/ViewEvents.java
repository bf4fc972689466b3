/*
 * Turns a view's clicks into a hot flow, dropping clicks that come too soon after the last one
 * passed on.
 */
package app.layout.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** View events as flows. */
public final class ViewEvents {
    /** Clicks closer than this to the last one passed on are dropped, unless a caller asks otherwise. */
    public static final long DEFAULT_DEBOUNCE_MS = 500;

    private ViewEvents() {
    }

    /** The view's clicks, one Unit each, from now on (it takes over the view's click listener). */
    public static Flow<Unit> clicks(View view, long debounceMs) {
        // No replay and a one-slot buffer that drops the oldest, so tryEmit never fails and clicks
        // made with no collector are lost.
        MutableSharedFlow<Unit> clicks = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        // Half of Long.MIN_VALUE lets the first click pass: subtracting it from now cannot
        // overflow, as MIN_VALUE itself would.
        long[] last = {Long.MIN_VALUE / 2};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            // With 500 ms, clicks at 1000, 1300 and 1600 pass the first and third, since the
            // window runs from the last click passed on.
            if (now - last[0] >= debounceMs) {
                last[0] = now;
                clicks.tryEmit(Unit.INSTANCE);
            }
        });
        return FlowKt.asSharedFlow(clicks);
    }
}
