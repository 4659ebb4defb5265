package target

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide target for screens that only want the loaded resource: the transition Glide hands on is
 * not used.
 */
abstract class ImageTarget<T : Any> : CustomTarget<T>() {
    abstract fun onResourceReady(resource: T)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) = onResourceReady(resource)
}
