/*
 * A one-method interface; whatever implements it supplies injectFeedPostUseCase.
 */
package app.ui;

/**
 * The injector that HiltFragmentBaseA2 casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface FeedPostMapper_GeneratedInjector {
    void injectFeedPostUseCase();
}
