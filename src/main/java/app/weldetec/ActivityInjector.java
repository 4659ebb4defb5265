/*
 * Declares a no-argument inject callback; BaseInjectFragment casts its component to this type.
 */
package app.weldetec;

public interface ActivityInjector {
    void inject();
}
