package eventbus;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import t7.Event;
import t7.b_2;
import t7.c_2;
import t7.d_2;

/**
 * Routes each event to the subscribers registered for its type, each on its own executor. Events
 * posted before c() runs are queued, then replayed in posting order.
 */
class EventBus implements d_2, c_2 {

    /**
     * Guarded by this. The inner maps are concurrent so f() can iterate them outside the lock
     * while g() adds subscribers.
     */
    private final Map<Class<?>, ConcurrentHashMap<b_2<Object>, Executor>>
            a = new HashMap();

    // events posted before c() are held here; null once they have been flushed
    private Queue<Event<?>> b = new ArrayDeque<>();

    private final Executor c;

    EventBus(Executor executor) {
        this.c = executor;
    }

    private synchronized Set<Map.Entry<b_2<Object>, Executor>> d(Event<?> event) {
        Map<b_2<Object>, Executor> eventSubscribers = a.get(event.a());

        if (eventSubscribers == null) {
            return Collections.emptySet();
        }
        return eventSubscribers.entrySet();
    }

    /**
     * The queue is swapped out under the lock so it is flushed only once. Replaying outside the
     * lock lets f() see b as null and dispatch directly.
     */
    void c() {
        Collection<Event<?>> copy;
        synchronized (this) {
            if (b != null) {
                copy = b;
                b = null;
            } else {
                copy = null;
            }
        }

        if (copy != null) {
            for (Event<?> event : copy) {
                f(event);
            }
        }
    }

    public void f(Event<?> event) {
        e0_2.b(event);

        synchronized (this) {
            if (b != null) {
                b.add(event);
                return;
            }
        }

        // Only subscribers registered for exactly event.a() are called. With none, the event is
        // dropped. The live entry set may or may not include subscribers added during the loop.
        Set<Map.Entry<b_2<Object>, Executor>> entries = d(event);

        for (Map.Entry<b_2<Object>, Executor> entry : entries) {
            entry.getValue().execute(() -> e(entry, event));
        }
    }

    public synchronized <T> void g(Class<T> eventType, Executor executor,
            b_2<? super T> subscriber) {
        e0_2.b(eventType);
        e0_2.b(subscriber);
        e0_2.b(executor);

        if (!a.containsKey(eventType)) {
            a.put(eventType, new ConcurrentHashMap<>());
        }
        ConcurrentHashMap<b_2<Object>, Executor> subscribers = a.get(eventType);
        // Registering the same subscriber again for a type replaces its executor, so it is not
        // called twice.
        subscribers.put((b_2) subscriber, executor);
    }

    private static void e(Map.Entry<b_2<Object>, Executor> entry, Event<?> event) {
        ((b_2) entry.getKey()).a(event);
    }

    @Override
    public <T> void a(Class<T> eventType, b_2<? super T> subscriber) {
        g(eventType, c, subscriber);
    }
}
