/*
 * Adds picked gallery pictures to the list inside the activity's videoGalleryItems, changing that
 * list in place; an empty pick changes nothing.
 */
package app.feed

import com.torritra.models.GalleryPicture

import com.torritra.models.tagging.DataX
import com.torritra.ui.activity.feed.FeedCreateActivity

class FeedCreateTagAppender(
    private val activity: FeedCreateActivity
) : (List<GalleryPicture>) -> Unit {

    override fun invoke(mentionTags: List<GalleryPicture>) {
        if (mentionTags.isNotEmpty()) {
            activity.videoGalleryItems.value.addAll(mentionTags)
        }
    }
}
