/*
 * Plays one video full screen with the platform media controller anchored to the video view. The
 * video file comes from "videoPath" and a position in milliseconds comes from "videoDuration". On
 * back, the activity returns RESULT_OK with the video view's current position under that same key,
 * so the screen that opened it can carry on from there.
 */
package com.torritra.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.MediaController
import androidx.lifecycle.ViewModelProvider
import app.databinding.VideoPlayerBinding
import app.listeners2.BaseBindingActivity
import com.torritra.geckocon24.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A post's or contest entry's video full screen ("videoPath"), from where the small player was
 * ("videoDuration", in ms); going back hands the position reached to the screen that opened it.
 */
class FullVideoActivity : BaseBindingActivity<VideoPlayerBinding>("FullVideoActivity"), GeneratedComponentManager<Any> {

    /**
     * Created on the first call to generatedComponent. It is volatile, so a manager created under
     * the lock is visible to every thread that reads the field afterwards.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    val binding: VideoPlayerBinding? get() = mBinding
    /**
     * Read from the intent in onCreate, where a missing extra gives 0. It is returned unchanged on
     * back when no video view is bound.
     */
    var seekPosition = 0

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(this) {
                // The second null check inside the lock stops two callers that both saw null from
                // creating two managers.
                if (componentManager == null) componentManager = ActivityComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.full_video_fragment)
        seekPosition = intent.getIntExtra("videoDuration", 0)
        val controller = MediaController(this)
        binding?.videoView?.setVideoPath(intent.getStringExtra("videoPath"))
        binding?.videoView?.setMediaController(controller)
        controller.setAnchorView(binding?.videoView)
        binding?.playIcon?.setOnClickListener(app.clicks.ClickHandler(6, this))
        binding?.thumbnailImage?.setOnClickListener(app.clicks.ClickHandler(6, this))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity. A missing
        // binding sends back the starting position, e.g. opened at 12000 with no view bound
        // returns 12000.
        setResult(Activity.RESULT_OK, Intent().putExtra("videoDuration", binding?.videoView?.currentPosition ?: seekPosition))
        super.onBackPressed()
    }
}
