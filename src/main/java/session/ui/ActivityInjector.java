/*
 * Injector contract that the sessions bottom-sheet base casts its component to.
 */
package session.ui;

public interface ActivityInjector {
    void injectAllSessionsBottomSheetFragment();
}
