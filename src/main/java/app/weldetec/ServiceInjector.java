/*
 * Declares a no-argument inject callback; BaseInjectDialogFragment casts its component to this
 * type.
 */
package app.weldetec;

public interface ServiceInjector {
    void inject();
}
