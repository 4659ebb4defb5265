/*
 * Injection hook that InjectableBottomSheet casts its Hilt component to.
 */
package contest;

public interface FeedInjector {

    void inject();

}
