/*
 * Declares one inject method that takes no arguments and returns nothing.
 */
package app.profile2;

/**
 * The injector that InjectableBookmarksDelegateFragment casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface BookmarksDelegateFragmentInjector {
    void inject();
}
