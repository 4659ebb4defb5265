/*
 * Declares one no-argument refresh callback for implementing classes.
 */
package contest;

public interface FeedRefreshListener {

    void refresh();

}
