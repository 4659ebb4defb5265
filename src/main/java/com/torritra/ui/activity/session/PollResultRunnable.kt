/*
 * Puts the held poll in the session's stage header with its results shown, then refreshes its
 * votes.
 */
package com.torritra.ui.activity.session

/**
 * A poll on the session's stage whose results are published ([state] is the stage's answer): the
 * held poll is shown in the stage header with its results. Posted to the UI thread.
 */
class PollResultRunnable(
    private val activity: SessionDetailActivity,
    private val state: String,
    private val meta: Any?
) : Runnable {
    override fun run() {
        // The flag is set before the header is rebuilt, so the header reads it; with no held poll,
        // only the header and votes refresh.
        activity.pollItem?.isShowPollReuslt = "YES"
        activity.showSessionHeader(2, null, "", null)
        activity.updatePollVotes()
    }
}
