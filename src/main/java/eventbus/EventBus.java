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

import com.google.firebase.components.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

/**
 * Routes each event to the subscribers registered for its type, each on its own executor. Events
 * posted before enablePublishingAndFlushPending() runs are queued, then replayed in posting order.
 */
class EventBus implements Subscriber, Publisher {

    /**
     * Guarded by this. The inner maps are concurrent so publish() can iterate them outside the
     * lock while subscribe() adds subscribers.
     */
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>>
            handlerMap = new HashMap();

    // events posted before enablePublishingAndFlushPending() are held here; null once they have
    // been flushed
    private Queue<Event<?>> pendingEvents = new ArrayDeque<>();

    private final Executor defaultExecutor;

    EventBus(Executor executor) {
        this.defaultExecutor = executor;
    }

    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getHandlers(Event<?> event) {
        Map<EventHandler<Object>, Executor> eventSubscribers = handlerMap.get(event.getType());

        if (eventSubscribers == null) {
            return Collections.emptySet();
        }
        return eventSubscribers.entrySet();
    }

    /**
     * The queue is swapped out under the lock so it is flushed only once. Replaying outside the
     * lock lets publish() see pendingEvents as null and dispatch directly.
     */
    void enablePublishingAndFlushPending() {
        Collection<Event<?>> copy;
        synchronized (this) {
            if (pendingEvents != null) {
                copy = pendingEvents;
                pendingEvents = null;
            } else {
                copy = null;
            }
        }

        if (copy != null) {
            for (Event<?> event : copy) {
                publish(event);
            }
        }
    }

    public void publish(Event<?> event) {
        Preconditions.checkNotNull(event);

        synchronized (this) {
            if (pendingEvents != null) {
                pendingEvents.add(event);
                return;
            }
        }

        // Only subscribers registered for exactly event.getType() are called. With none, the event is
        // dropped. The live entry set may or may not include subscribers added during the loop.
        for (Map.Entry<EventHandler<Object>, Executor> entry : getHandlers(event)) {
            entry.getValue().execute(() -> deliver(entry, event));
        }
    }

    public synchronized <T> void subscribe(Class<T> eventType, Executor executor,
            EventHandler<? super T> subscriber) {
        Preconditions.checkNotNull(eventType);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(executor);

        if (!handlerMap.containsKey(eventType)) {
            handlerMap.put(eventType, new ConcurrentHashMap<>());
        }
        ConcurrentHashMap<EventHandler<Object>, Executor> subscribers = handlerMap.get(eventType);
        // Registering the same subscriber again for a type replaces its executor, so it is not
        // called twice.
        subscribers.put((EventHandler) subscriber, executor);
    }

    private static void deliver(Map.Entry<EventHandler<Object>, Executor> entry, Event<?> event) {
        ((EventHandler) entry.getKey()).handle(event);
    }

    @Override
    public <T> void subscribe(Class<T> eventType, EventHandler<? super T> subscriber) {
        subscribe(eventType, defaultExecutor, subscriber);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> eventType, EventHandler<? super T> subscriber) {
        Preconditions.checkNotNull(eventType);
        Preconditions.checkNotNull(subscriber);
        Map<EventHandler<Object>, Executor> subscribers = handlerMap.get(eventType);
        if (subscribers != null) {
            subscribers.remove(subscriber);
            if (subscribers.isEmpty()) {
                handlerMap.remove(eventType);
            }
        }
    }
}
