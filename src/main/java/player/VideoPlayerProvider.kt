/*
 * Keeps one Volley request queue for the whole process, created on the first getInstance call and
 * returned by getVideoPlayer on every later call.
 */
package player

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * The app's one Volley request queue, which the session player uses for the live-event status
 * calls of embedded Vimeo streams.
 */
class VideoPlayerProvider private constructor(context: Context) {

    /**
     * Built from the application context, so the queue does not hold on to whichever activity
     * first asked for it.
     */
    private val requestQueue: RequestQueue = Volley.newRequestQueue(context.applicationContext)

    fun getVideoPlayer(): RequestQueue = requestQueue

    companion object {
        @Volatile
        private var instance: VideoPlayerProvider? = null

        @JvmStatic
        fun getInstance(context: Context): VideoPlayerProvider? =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both missed the
                // first check from each building a queue.
                instance ?: VideoPlayerProvider(context).also { instance = it }
            }
    }
}
