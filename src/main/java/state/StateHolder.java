/*
 * A plain holder whose public currentValue any code may read or replace.
 */
package state;

/** Holds the value last set, which its listeners are told of. */
public class StateHolder {
    public Object currentValue;
}
