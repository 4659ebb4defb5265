/*
 * Puts the held poll in the stage header without its results, then refreshes its votes.
 */
package com.torritra.ui.activity.session

/**
 * A poll put on the session's stage with no results to show yet: the held poll goes into the
 * stage header with its vote count. Posted to the UI thread from the stage-engagement answer.
 */
class PollStageRunnable(
    private val activity: SessionDetailActivity,
    private val meta: Any?
) : Runnable {
    override fun run() {
        // Marked "NO" before the header is rebuilt, so the header shows no results.
        activity.pollItem?.isShowPollReuslt = "NO"
        activity.showSessionHeader(2, null, "", null)
        activity.updatePollVotes()
    }
}
