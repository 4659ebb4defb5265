package app.feed

import com.torritra.models.GalleryPicture

import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * Handle template addition
 */
class TemplateAddHandler(private val activity: FeedCreateActivity) :
    Function1<List<GalleryPicture>, Unit> {
    /**
     * Invoke the template add handler
     * This adds the received items to the image gallery list
     */
    override fun invoke(p1: List<GalleryPicture>) {
        // p1 must be a List; an empty list is a no-op.
        val response = p1
        if (response.isNotEmpty()) {
            activity.imageGalleryItems.value.addAll(response)
        }
    }
}
