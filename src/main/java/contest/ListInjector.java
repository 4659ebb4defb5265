/*
 * Injection hook that InjectableListFragment casts its Hilt component to.
 */
package contest;

public interface ListInjector {
    void inject();
}
