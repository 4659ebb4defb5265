/*
 * Applies a link-preview API result to the post composer. A non-null PreviewLinkResponse switches
 * the feed type to LINKS, stores the preview on the activity, shows the preview layout with a
 * title, an optional description and an image, and enables posting. Errors and missing data are
 * ignored silently, leaving the composer as it was.
 */
package app.feed

import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.ui.activity.feed.FeedCreateActivity
import errorhandling.ErrorHandler

class LinkPreviewHandler(private val activity: FeedCreateActivity) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val response = p1 as CommonResponse<*>
        if (response.error == null) {
            if (response.success != null) {
                if (response.success?.data as PreviewLinkResponse? != null) {
                    // The feed type is set first, so FeedCreateResponseHandler reports this post
                    // as a LINKS post with type "text".
                    activity.feedType = FeedType.LINKS.toString()
                    activity.linkPreview = response.success?.data as PreviewLinkResponse?
                    if (activity.linkPreview != null) {
                        activity.binding?.filterLayout?.visibility = View.VISIBLE
                        activity.binding?.footerText?.text = activity.linkPreview?.title
                        // A null or empty description hides the description view instead of
                        // showing a blank line.
                        if (!activity.linkPreview?.description.isNullOrEmpty()) {
                            activity.binding?.emptyDescriptionText?.text = activity.linkPreview?.description
                            activity.binding?.emptyDescriptionText?.visibility = View.VISIBLE
                        } else {
                            activity.binding?.emptyDescriptionText?.visibility = View.GONE
                        }
                        // The image comes from ogImage when it is non-empty and otherwise from the
                        // first entry of images. With neither, the image view keeps whatever it
                        // showed before.
                        if (!activity.linkPreview?.ogImage.isNullOrEmpty()) {
                            // The image view's own context is used for loading, with full disk
                            // caching.
                            activity.binding?.secondAvatarImage?.let { image ->
                                image.context?.let { context ->
                                    activity.linkPreview?.ogImage?.let { url ->
                                        ErrorHandler.loadImage(context, context, url)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(image)
                                    }
                                }
                            }
                        } else if (!activity.linkPreview?.images.isNullOrEmpty()) {
                            activity.binding?.secondAvatarImage?.let { image ->
                                image.context?.let { context ->
                                    activity.linkPreview?.images?.get(0)?.let { url ->
                                        ErrorHandler.loadImage(context, context, url)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(image)
                                    }
                                }
                            }
                        }
                        // Posting becomes possible only after a preview has been applied.
                        activity.setPostButtonEnabled(true)
                    }
                }
            }
        }
    }
}
