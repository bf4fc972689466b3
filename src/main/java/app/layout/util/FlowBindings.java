/*
 * Connects a flow to a plain callback by collecting it in a coroutine of its own.
 */
package app.layout.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Hands each value of a flow to a view callback. */
public final class FlowBindings {
    private FlowBindings() {
    }

    /**
     * Collects the flow unconfined: the current value arrives at once, on the calling thread, and
     * each later one on the thread that emits it. Cancel the returned job to stop.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job bind(Flow flow, Function1 onValue) {
        // onEach takes a suspend function, so from Java the action receives a continuation and
        // returns Unit when done.
        Flow<Object> each = FlowKt.onEach((Flow<Object>) flow, (value, continuation) -> {
            onValue.invoke(value);
            return Unit.INSTANCE;
        });
        // Each call makes a fresh scope, so only the returned job stops the collection.
        return FlowKt.launchIn(each, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
    }
}
