/*
 * Runnable that performs one deferred step on an AskQuestionStatusFragment. Kind 0 re-enables its
 * txtSort view; any other kind calls refreshList.
 */
package ui;

public final class DelayedRunnable implements Runnable {
    /**
     * Chooses the branch in run; it is fixed at construction.
     */
    public final int kind;
    public final AskQuestionStatusFragment target;

    public DelayedRunnable(AskQuestionStatusFragment askQuestionStatusFragment, int i2) {
        this.kind = i2;
        this.target = askQuestionStatusFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.kind;
        AskQuestionStatusFragment askQuestionStatusFragment = this.target;
        switch (i2) {
            case 0:
                askQuestionStatusFragment.getBinding().txtSort.setEnabled(true);
                return;
            default:
                askQuestionStatusFragment.refreshList();
                return;
        }
    }
}
