/*
 * Contract for a titled, refreshable source that exposes its string items through a ResultHolder.
 */
package app.contract;

import async.ResultHolder;

public interface ValueSource {
    String getTitle();

    ResultHolder<String> getItemsFlow();

    void refresh();
}
