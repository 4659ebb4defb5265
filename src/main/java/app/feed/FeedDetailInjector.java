/*
 * Declares the injection hook that FeedDetailBaseActivity calls on its generated component.
 */
package app.feed;

public interface FeedDetailInjector {

    void injectFeedDetailActivity();
}
