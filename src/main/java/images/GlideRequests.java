/*
 * Static for Java callers; Glide.with ties the load to glideContext, and the caller adds options
 * and the target.
 */
package images;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** Starts a Glide load of an image URL (the event logos' pager). */
public final class GlideRequests {

    public static RequestBuilder<Drawable> load(Context context, Context glideContext, String url) {
        return Glide.with(glideContext).load(url);
    }
}
