/*
 * On any flag change, loads the previous page of group chat messages when no action is pending and
 * nothing is loading; the flag's value is never read.
 */
package ui

import app.callback.BooleanValueCallback

class ScrollItemListener(private val `$this_scrollView`: GroupChatFragment) : BooleanValueCallback {

    override fun onFlagChanged(flag: Boolean) {
        if (`$this_scrollView`.hasPendingAction == false) {
            println("Scrolling when one item")
            if (`$this_scrollView`.totalPages > 1 &&
                    `$this_scrollView`.sessionPage >= 0 &&
                    `$this_scrollView`.isLoading == false) {
                // The page is decremented before the second check, so from page 0 it drops to -1
                // and nothing loads, while from page 2 it loads page 1.
                `$this_scrollView`.sessionPage = `$this_scrollView`.sessionPage - 1
                if (`$this_scrollView`.sessionPage >= 0) {
                    `$this_scrollView`.isLoading = true
                    `$this_scrollView`.isJumpingToMessage = true
                    `$this_scrollView`.loadMessages()
                }
            }
        }
    }
}
