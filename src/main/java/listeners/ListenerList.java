/*
 * Event is a single-method callback that receives each listener as Object.
 */
package listeners;

/** A list of listeners; an Event is one notification handed to each listener in turn. */
public final class ListenerList {
    public interface Event {
        void invoke(Object listener);
    }
}
