/*
 * Injection hook that InjectableFeedFragment casts its Hilt component to.
 */
package contest;

public interface BottomSheetInjector {

    void inject();

}
