/*
 * Declares a no-argument inject callback; BaseInjectFragmentB casts its component to this type.
 */
package app.weldetec;

public interface DialogInjector {
    void inject();
}
