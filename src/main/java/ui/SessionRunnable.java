/*
 * Deferred action on a QnaParticipateFragment. Variant 0 enables the second footer button. Any
 * other variant reloads questions, fetching session questions when source equals
 * "SessionDetailActivity" and booth questions otherwise, with a null source taking the booth path.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRunnable implements Runnable {
    public final int variant;
    public final QnaParticipateFragment fragment;

    public SessionRunnable(QnaParticipateFragment qnaParticipateFragment, int variant) {
        this.variant = variant;
        this.fragment = qnaParticipateFragment;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        // For variant 0 this is never cleared, so that branch always passes true to setEnabled.
        boolean matches = true;
        if (variant != 0) {
            QnaParticipateFragment qnaParticipateFragment = this.fragment;
            if (!Intrinsics.areEqual(qnaParticipateFragment.source, "SessionDetailActivity")) {
                matches = false;
            }
            if (matches) {
                qnaParticipateFragment.fetchQuestions();
            } else {
                qnaParticipateFragment.loadBoothQuestions();
            }
        } else {
            QnaParticipateFragment qnaParticipateFragment = this.fragment;
            qnaParticipateFragment.getBinding().footerButton2.setEnabled(matches);
        }
    }
}
