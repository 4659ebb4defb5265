package com.torritra.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.torritra.customview.RoundishImageView
import com.torritra.di.Store
import com.torritra.geckocon24.R

import androidx.core.content.ContextCompat

import app.util2.AppHelper
import app.ui.text.TextDrawable

object GlideHelper {

    /**
     * Builds a RequestOptions object with the provided parameters.
     * @param placeholderResId: Placeholder image resource ID.
     * @param errorResId: Error image resource ID.
     * @param overrideWidth: Override width for the image.
     * @param overrideHeight: Override height for the image.
     * @param circleCrop: Size used to override both width and height of the image.
     * @return RequestOptions object.
     */
    /** A placeholder and a fixed size, as the contest rows ask for them. */
    fun getRequestOptions(placeholder: Int? = null, width: Int? = null, height: Int? = null): RequestOptions =
        buildRequestOptions(placeholder, null, width, height)

    fun buildRequestOptions(
        placeholderResId: Int? = null,
        errorResId: Int? = null,
        overrideWidth: Int? = null,
        overrideHeight: Int? = null,
        circleCrop: Int? = null,
    ): RequestOptions {
        // Each step below is applied only when its argument is non-null.
        val requestOptions = RequestOptions()
        placeholderResId?.let { requestOptions.placeholder(it) }
        errorResId?.let { requestOptions.error(it) }
        // The override needs both dimensions; a single one is ignored.
        if (overrideWidth != null && overrideHeight != null) {
            requestOptions.override(overrideWidth, overrideHeight)
        }
        // Applied after the width/height override, so a non-null circleCrop replaces that override
        // with a square of that size.
        circleCrop?.let { requestOptions.override(circleCrop, circleCrop) }
        return requestOptions
    }


    /**
     * Constructs an image URL based on the provided type and URL.
     * @param type: The type of image (Profile, ProfileFull, Other).
     * @param url: The URL of the image.
     * @return Constructed image URL.
     */
    fun getImageUrl(type: ImageType, url: String): String {
        var imageUrl = url
        when (type) {
            // Only PROFILE adds a prefix, e.g. "a.png" becomes cdnUrl + "profile/a.png". The other
            // types return the url unchanged.
            ImageType.PROFILE -> {
                imageUrl = "${Store.cdnUrl}profile/${url}"
            }
            ImageType.OTHER -> {

            }
            else -> {}
        }
        return imageUrl
    }

    /**
     * Loads an image into an ImageView using the provided parameters.
     * @param imageView: The ImageView to load the image into.
     * @param context: The context of the application.
     * @param source: The URL or path of the image source.
     * @param defaultUrl: The default URL or placeholder image.
     */
    fun loadImage(
        imageView: ImageView?,
        context: Context?,
        source: String?,
        defaultUrl: String?
    ) {
        if (context == null || imageView == null) {
            return
        }
        // This returns early only when both are null. A source that is not an image URL with a
        // null defaultUrl still reaches the load with a null URL.
        if (source == null && defaultUrl == null) {
            return
        }

        val imageUrl = when {
            // Anything not ending in jpg/jpeg/png, such as a webp link, falls back to defaultUrl.
            isImageUrl(source) -> getImageUrl(ImageType.NONE, source ?: "")
            else -> defaultUrl
        }

        Glide.with(context)
            .load(imageUrl)
            .error(defaultUrl)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
    /**
     * Loads an image into a ShapeableImageView using the provided parameters.
     * @param imageView: The ShapeableImageView to load the image into.
     * @param context: The context of the application.
     * @param source: The URL or path of the image source.
     */
    fun loadShapeableImage(
        imageView: ShapeableImageView?,
        context: Context?,
        source: String?,
    ) {
        loadImage(imageView, context, source, null)
    }

    /** Shows an already drawn vector (a parsed SVG) in [imageView] through Glide. */
    fun loadVectorImage(imageView: ImageView?, context: Context?, drawable: Drawable?) {
        if (context == null || imageView == null) return
        Glide.with(context).load(drawable).into(imageView)
    }

    fun loadImageWithBackground(
        imageView: ImageView?,
        context: Context?,
        source: String?,
        defaultUrl: String? = null,
        backgroundView: View?,
        color: String? = "",
        alphabet: String = ""
    ) {
        if (context == null || imageView == null) {
            return
        }
        if (source == null && defaultUrl == null) {
            return
        }

        val imageUrl = when {
            isImageUrl(source) -> getImageUrl(ImageType.NONE, source ?: "")
            else -> defaultUrl
        }
        // Requires at least 7 characters, e.g. "#1A2B3C". Shorter or empty strings use the theme
        // or letter color instead.
        val isColorAvailable = color?.isNotEmpty() == true && color.isNotEmpty() && color.length >= 7
        val parseColor =
            if (isColorAvailable) {
                Color.parseColor(color)
            } else {
                if (alphabet.isEmpty()) {
                    ContextCompat.getColor(context, R.color.appColor)
                } else {
                    // A letter-based color, so the same alphabet always gets the same background.
                    ContextCompat.getColor(context, AppHelper.getDominantColorRes(alphabet))
                }
            }
        val background = backgroundView?.background
        // Only these three background types are recolored; any other background is left as is.
        if (background is ShapeDrawable) {
            background.paint.color = parseColor
        } else if (background is GradientDrawable) {
            background.setColor(parseColor)
        } else if (background is ColorDrawable) {
            background.color = parseColor
        }
        Glide.with(context)
            .load(imageUrl)
            .error(defaultUrl)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Loads an image into a RoundishImageView using the provided parameters.
     * @param imageView: The RoundishImageView to load the image into.
     * @param context: The context of the application.
     * @param source: The URL or path of the image source.
     */
    fun loadRoundishImage(
        imageView: RoundishImageView?,
        context: Context?,
        source: String?,
    ) {
        if (context == null || imageView == null) {
            return
        }
        // Unlike loadImage, there is no default URL fallback here, so a null source loads nothing.
        if (source == null) {
            return
        }
        Glide.with(context).load(source)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)

    }
    /**
     * Loads a profile image into an ImageView using the provided parameters.
     * @param imageView: The ImageView to load the profile image into.
     * @param context: The context of the application.
     * @param source: The URL or path of the image source.
     * @param defaultUrl: The default URL or placeholder image.
     */
    /** A profile picture with the person's initials as its placeholder, as the avatar rows call it. */
    fun loadAvatar(imageView: ImageView?, context: Context?, source: String?, initials: String?) =
        loadProfileImage(imageView, context, source, initials)

    fun loadProfileImage(
        imageView: ImageView?,
        context: Context?,
        source: String?,
        defaultUrl: String?
    ) {
        if (context == null || imageView == null) {
            return
        }
        if (source == null && defaultUrl == null) {
            return
        }

        val imageUrl = when {
            // Only image URLs get the CDN profile prefix. Other sources load nothing, and the
            // initials the callers pass as defaultUrl are drawn instead.
            isImageUrl(source) -> getImageUrl(ImageType.PROFILE, source ?: "")
            else -> null
        }

        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.ic_user_profile_placeholder)
            .error(defaultUrl?.takeIf { it.isNotEmpty() }?.let { TextDrawable(TextDrawable.Builder().apply { shape = OvalShape(); text = it }) })
            .circleCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /** loadImageWithBackground with its colour and initials left at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun loadImageWithBackgroundDefaults(
        imageView: ImageView?, context: Context?, source: String?, defaultUrl: String?, backgroundView: View?, defaultsMask: Int
    ) = loadImageWithBackground(imageView, context, source, defaultUrl, backgroundView)

    /**
     * Loads an image into an AppCompatImageView using the provided parameters.
     * @param imageView: The AppCompatImageView to load the image into.
     * @param context: The context of the application.
     * @param source: The URL or path of the image source.
     * @param options: The request options for image loading.
     */
    /** Loads an image with ready-made options (the contest rows' banners). */
    fun loadImage(imageView: AppCompatImageView?, context: Context?, source: String?, options: RequestOptions) =
        loadImageWithOptions(imageView, context, source, options)

    fun loadImageWithOptions(
        imageView: AppCompatImageView?,
        context: Context?,
        source: String?,
        options: RequestOptions?
    ) {
        if (context == null || imageView == null) {
            return
        }
        // The source is passed as given, with no extension check or CDN prefix.
        if (source == null) {
            return
        }

        Glide.with(context)
            .load(source)
            .apply(options!!)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Checks if the provided URL is an image URL based on its file extension.
     * @param url: The URL to be checked.
     * @return true if the URL is an image URL, false otherwise.
     */
    fun isImageUrl(url: String?): Boolean {
        return url?.let {
            // The extension is compared against the enum constant names without case, so
            // "photo.PNG" matches and "photo.gif" does not.
            it.isNotEmpty() && (it.endsWith(ImageExtensions.JPG.toString(), ignoreCase = true) ||
                    it.endsWith(ImageExtensions.JPEG.toString(), ignoreCase = true) ||
                    it.endsWith(ImageExtensions.PNG.toString(), ignoreCase = true))
        } ?: false
    }

    /**
     * Enumeration for different types of images.
     * Profile: For user profile images.
     * ProfileFull: For full-size profile images.
     * Other: For other types of images.
     */
    enum class ImageType {
        PROFILE,
        PROFILE_FULL,
        OTHER,
        NONE
    }

    /**
     * Enumeration for supported image extensions.
     * JPEG: JPEG image format.
     * JPG: JPG image format.
     * PNG: PNG image format.
     */
    enum class ImageExtensions {
        JPEG,
        JPG,
        PNG
    }
}
