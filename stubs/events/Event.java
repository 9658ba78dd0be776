/* Stand-in for Firebase components' events.Event (not served here; the app knows it as
 * events.Event): a typed payload sent to subscribers. */
package events;

public final class Event<T> {
    public final Class<T> type;
    public final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }
}
