/*
 * Declares the injection hook that FeedCreateBaseActivity calls on its generated component.
 */
package app.feed;

public interface FeedCreateInjector {

    void injectFeedCreateActivity();
}
