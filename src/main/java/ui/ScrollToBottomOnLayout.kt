/*
 * Scrolls the chat's nested scroll view to its bottom once layout first gives the view a real
 * height, then unregisters itself.
 */
package ui

import android.view.ViewTreeObserver

 class ScrollToBottomOnLayout(
    private  val fragment:GroupChatFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val currentHeight = fragment.binding.nestedScrollView.getHeight()
        // Waits for the first layout pass with a real height, then scrolls to the last child
        if (currentHeight > 0) {
            // Removing the listener before scrolling stops later layout passes from scrolling
            // again.
            fragment.binding.nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val child = fragment.binding.nestedScrollView.getChildAt(fragment.binding.nestedScrollView.childCount - 1)
            val scrollHeight = child.bottom + fragment.binding.nestedScrollView.paddingBottom
            val nestedScrollViewHeight = currentHeight
            val heightDiff = scrollHeight - nestedScrollViewHeight
            // Example: a child bottom of 1500 plus 20 padding gives 1520. Subtracting the height
            // of 800 gives 720, and subtracting a scrollY of 100 gives an offset of 620.
            val yOffset = heightDiff - fragment.binding.nestedScrollView.scrollY
            fragment.binding.nestedScrollView.smoothScrollBy(0, yOffset)
            fragment.binding.nestedScrollView.scrollBy(0, yOffset)
        }
    }
}
