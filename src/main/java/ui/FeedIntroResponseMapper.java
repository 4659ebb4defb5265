/*
 * One method, prepare, which takes and returns nothing.
 */
package ui;

/**
 * The injector that HiltSessionHappeningNowFragment casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface FeedIntroResponseMapper {
    void prepare();
}
