/*
 * Applies the background template picked on the create-post screen. An empty resource sets the
 * DEFAULT template type and the link and paints the root layout white at once; any other resource
 * is loaded as a bitmap by Glide, and only when it arrives are CUSTOM, the link and the background
 * set and the post button re-checked.
 */
package com.torritra.ui.activity.feed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.callback.PairStringCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.torritra.geckocon24.R

class FeedTemplateListener(private val activity: FeedCreateActivity) :
    PairStringCallback {

    override fun onPairReceived(resource:String,linkUrl: String) {
        if(resource.length==0){
            activity.templateType=FeedCreateActivity.TemplateType.DEFAULT.toString()
            activity.linkUrl=linkUrl
            activity.binding?.rootLayout?.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity.activityContext,R.color.white))
            return
        }
        // If the bitmap never arrives, the template type, link and background keep their previous
        // values.
        val targetRef = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                // nothing
            }

            override fun onResourceReady(
                bitmap: Bitmap,
                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
            ) {
                activity.templateType=FeedCreateActivity.TemplateType.CUSTOM.toString()
                activity.linkUrl=linkUrl
                activity.binding?.rootLayout?.background = BitmapDrawable(bitmap)

                var content = activity.binding?.searchInput?.text
                // Enabled only when the text has non-whitespace content and linkUrl is non-empty;
                // text of only spaces trims to empty and disables it.
                if(content.toString().trim().isNotEmpty() && activity.linkUrl.isNotEmpty()){
                    activity.setPostButtonEnabled(true)
                }else{
                    activity.setPostButtonEnabled(false)
                }

            }
        }

        val context = activity.activityContext
        // With a null context no load starts, so nothing changes.
        if (context != null) {
            Glide.with(context)
                .asBitmap()
                .load(resource)
                .into(targetRef)
        }

    }

}
