/*
 * Plays a video full screen. onCreateView inflates the layout and reads a start offset from the
 * arguments. onViewCreated then attaches a MediaController, hides the thumbnail and play icon,
 * seeks to that offset and starts playback. The offset is kept in a field because the two
 * lifecycle steps run separately. It stays at DEFAULT_INDEX when no arguments are given.
 */
package contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.geckocon24.R
import app.databinding.VideoPlayerBinding
import images.ImageLoader
import ui.BaseTitleFragment

class FullVideoFragment  : BaseTitleFragment(){
    var binding: VideoPlayerBinding? = null
    /**
     * Start position passed to seekTo, in milliseconds as VideoView expects, so 0 plays from the
     * beginning.
     */
    var videoDuration:Int = DEFAULT_INDEX

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.full_video_fragment, null, false)
        if(arguments != null){
            val videoPath = arguments?.getString("videoPath")
            videoDuration = arguments?.getInt("videoDuration")!!
        }
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.playIcon?.let {
            val imageUrl =
                "https://www.rmp-streaming.com/media/big-buck-bunny-360p.mp4"
            ImageLoader.loadImage(it.context, it.context, imageUrl)?.diskCacheStrategy(
                DiskCacheStrategy.ALL)?.into(it)
        }

        val mediaController = MediaController(context)
        binding?.videoView?.setVideoPath("https://www.rmp-streaming.com/media/big-buck-bunny-360p.mp4")
        binding?.videoView?.setMediaController(mediaController)
        // The controller is anchored to the video view so its playback controls appear over it.
        mediaController.setAnchorView(binding?.videoView)
        binding?.thumbnailImage?.visibility = View.GONE
        binding?.playIcon?.visibility = View.GONE
        binding?.videoView?.seekTo(videoDuration)
        binding?.videoView?.start()

        binding?.thumbnailImage?.setOnClickListener {

        }


    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
