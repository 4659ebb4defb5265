/*
 * Declares only the listener callbacks: one for state changes and one for value changes.
 */
package state;

/** Something that tells its listeners of state and value changes. */
public interface StateListenerHost {
    interface Listener {
        void onStateChanged(Object state);

        void onValueChanged(Object value);
    }
}
