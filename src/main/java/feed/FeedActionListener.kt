/*
 * A fun interface, so Kotlin callers can pass a lambda taking the view, position and item.
 */
package feed

import android.view.View
import com.torritra.models.feeds.FeedsItem

/** Told when a feed row's "more" icon is tapped, with the row's position and post. */
fun interface FeedActionListener {
    fun onMoreClick(view: View, position: Int, item: FeedsItem)
}
