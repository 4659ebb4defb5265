/*
 * Declares one method, injectBottomSheetFragment, taking no arguments and returning nothing.
 */
package app.profile2;

/**
 * The injector that HiltBottomSheetFragment casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface BottomSheetComponent {
    void injectBottomSheetFragment();
}
