/*
 * Copies the toolbar's height into the shared heightHolder on the first global layout after
 * registration. It then unregisters itself, so the height is read only once.
 */
package app.feed

import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity
import kotlin.jvm.internal.Ref

class GlobalLayoutHeightListener(
    private val activity: FeedDetailActivity,
    private val heightHolder: Ref.ObjectRef<Int>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        activity.binding4?.toolbar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        heightHolder.element = activity.binding4?.toolbar?.height!!
    }
}
