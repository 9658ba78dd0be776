/* Stand-in for Firebase components' events.EventHandler (not served here; the app knows it as
 * events.EventSubscriber): receives events. */
package events;

public interface EventSubscriber<T> {
    void onEvent(Event<T> event);
}
