package app.feed

import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * Handle template addition
 */
class TemplateAddHandler(private val activity: FeedCreateActivity) :
    Function1<Any?, Unit> {
    /**
     * Invoke the template add handler
     * This adds the received items to the image gallery list
     */
    override fun invoke(p1: Any?) {
        // p1 must be a List; an empty list is a no-op.
        val response = p1 as List<Any?>
        if (response.isNotEmpty()) {
            (activity.imageGalleryItems.value as ArrayList<Any?>?)!!.addAll(response)
        }
    }
}
