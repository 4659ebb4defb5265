/*
 * Finishes the video-call activity on dismiss, logging no analytics event; onComplete does
 * nothing.
 */
package com.torritra.ui.activity.videocall

import app.callback.LoadCallback

class VideoCallActivityFinishAction(val activity: VideoCallActivity) : LoadCallback {
    override fun onDismiss2() {
        println("Something here finish 12")
        activity.finish()
    }

    override fun onComplete() {
    }
}
