/*
 * Injector contract that the session-details bottom-sheet base casts its component to.
 */
package session.ui;

public interface ViewInjector {
    void injectSessionDetailsBottomSheet();
}
