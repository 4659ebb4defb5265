/*
 * Runnable that scrolls a GroupChatFragment's bound scroll view to its bottom; both kind values do
 * the same thing.
 */
package ui;

public final class DelayedFocusRunnable implements Runnable {
    public final int kind;
    public final GroupChatFragment target;

    public DelayedFocusRunnable(GroupChatFragment groupChatFragment, int i2) {
        this.kind = i2;
        this.target = groupChatFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.kind;
        GroupChatFragment groupChatFragment = this.target;
        switch (i2) {
            case 0:
                // 130 is View.FOCUS_DOWN, so fullScroll jumps to the end of the content.
                groupChatFragment.getBinding().scrollView.fullScroll(130);
                return;
            default:
                groupChatFragment.getBinding().scrollView.fullScroll(130);
                return;
        }
    }
}
