/*
 * Checks that the bus holds events until publishing is enabled and then delivers them, passes each
 * event only to handlers of its type, and stops calling a handler once it is unsubscribed.
 */
package eventbus;

import static org.junit.Assert.assertEquals;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventBusTest {

    @Test
    public void queuesEventsUntilPublishingIsEnabled() {
        List<String> got = new ArrayList<>();
        // Runnable::run as the executor runs each task on the calling thread, so delivery is done
        // before the next assertion.
        EventBus bus = new EventBus(Runnable::run);
        EventHandler<String> handler = event -> got.add(event.getPayload());
        bus.subscribe(String.class, handler);

        bus.publish(new Event<>(String.class, "early"));
        assertEquals(List.of(), got);
        bus.enablePublishingAndFlushPending();
        assertEquals(List.of("early"), got);

        bus.publish(new Event<>(String.class, "late"));
        bus.publish(new Event<>(Integer.class, 1));
        bus.unsubscribe(String.class, handler);
        bus.publish(new Event<>(String.class, "gone"));
        assertEquals(List.of("early", "late"), got);
    }
}
