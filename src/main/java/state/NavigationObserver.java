/*
 * One public field, read and written directly, with no locking or checks.
 */
package state;

/** Holds the navigation state last observed, which its listeners are told of. */
public class NavigationObserver {
    public Object currentState;
}
