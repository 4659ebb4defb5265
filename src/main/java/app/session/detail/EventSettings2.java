/*
 * Declares one injection method that takes and returns nothing.
 */
package app.session.detail;

/**
 * The injector that SessionDetailBaseActivity casts its activity component to;
 * app.core.AppEntryPoints lists it.
 */
public interface EventSettings2 {
    void injectEventSettings();
}
