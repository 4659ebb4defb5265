/*
 * Combines a large avatar and a small badge, both HDSCustomAvatarCircularImageView, inflated from
 * one layout and styled from one attribute set. The constructor reads the attributes, inflates the
 * layout and caches both children. It then sizes and shapes the children through
 * updateAvatarCorners and shows the badge only for clickable avatars. Last, it applies the
 * avatar's stroke, border width and image, followed by the badge's fill and stroke. The single
 * sizeStyle attribute drives both children, through the large table for the avatar and the small
 * table for the badge.
 */
package com.torritra.hdscomponents.imageview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * A custom RelativeLayout for displaying an avatar with a badge. It supports dynamic corner radius,
 * border width, and badge background color, suitable for clickable and non-clickable avatar configurations.
 *
 */
class HDSCustomAvatarWithBadgeImageView : RelativeLayout {

    // Constants for different styles and sizes of avatars and badges
    val circularAvatar = 0
    val roundedAvatar = 1
    /**
     * The avatarSize values 0 to 6 are the sizeStyle indexes that setLargeSize and setSmallSize
     * map to dimensions; any other index yields size 0.
     */
    val avatarSize_1X = 0
    val avatarSize_1_5X = 1
    val avatarSize_2X = 2
    val avatarSize_2_5X = 3
    val avatarSize_3X = 4
    val avatarSize_3_5X = 5
    val avatarSize_4X = 6

    /**
     * Both children are assigned only after inflate; the ?. calls below skip silently if the
     * layout has no view with that id.
     */
    private var avatarImageView: HDSCustomAvatarCircularImageView? = null
    private var badgeImageView: HDSCustomAvatarCircularImageView? = null
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        val customAttrArr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomCircularImageView)

        // Parse the attributes into appropriate local variables
        val shapeStyle = customAttrArr.getInt(R.styleable.HDSCustomCircularImageView_shapeStyleCheck, 0)
        // Although named for the badge, this value comes from the sizeStyle attribute and sets the
        // size and default radius of both the avatar and the badge.
        val badgeShapeStyle = customAttrArr.getInt(R.styleable.HDSCustomCircularImageView_sizeStyle, 0)
        val avatarBorderRadius = customAttrArr.getDimension(R.styleable.HDSCustomCircularImageView_avatarBorderRadius, -0.1f)
        val isAvatarClickable = customAttrArr.getBoolean(R.styleable.HDSCustomCircularImageView_isAvatarClickableState, false)
        val avatarBorderWidth = customAttrArr.getDimension(R.styleable.HDSCustomCircularImageView_avatarBoderWidth, 0.0f)
        val colorValue = customAttrArr.getString(R.styleable.HDSCustomCircularImageView_strokeColorKeys) ?: ""
        val badgeColor = customAttrArr.getString(R.styleable.HDSCustomCircularImageView_badgeBgColor) ?: ""
        val badgeborderColorKeys = customAttrArr.getString(R.styleable.HDSCustomCircularImageView_badgeBorderColorKeys) ?: ""

        val avatarImageDrawable = customAttrArr.getDrawable(R.styleable.HDSCustomCircularImageView_avatarImgSrc)

        // The children can be found only after inflate attaches the layout to this view, because
        // findViewById returns null before that.
        inflate(context, R.layout.layout_hds_avatar_with_badge, this)
        avatarImageView = findViewById(R.id.hdsAvatarImg)
        badgeImageView = findViewById(R.id.hdsAvatarBadgeImg)
        updateAvatarCorners(shapeStyle, badgeShapeStyle, avatarBorderRadius)
        // Badge visibility follows the clickable flag; GONE also removes the badge from the layout
        // pass.
        if (isAvatarClickable){
            badgeImageView?.visibility = View.VISIBLE
        }else{
            badgeImageView?.visibility = View.GONE
        }

        // Set the attributes to the views
        avatarImageView?.let { HDSCustomAvatarCircularImageView.applyStrokeColor(it, colorValue, false) }
        avatarImageView?.setBorderWidth(avatarBorderWidth)
        if (avatarImageDrawable != null) {
            avatarImageView?.setImageDrawable(avatarImageDrawable)
        }

        // Set Badge backgroundColor and border color
        setBadgeBackgroundColor(badgeColor,false)
        val badgeImg = findViewById<HDSCustomAvatarCircularImageView>(R.id.hdsAvatarBadgeImg)
        HDSCustomAvatarCircularImageView.applyStrokeColor(badgeImg, badgeborderColorKeys, false)
        customAttrArr.recycle()
    }

    /**
     * A non-empty value is either a theme key, looked up with default 0, or, when isApplyFromTheme
     * is true, a literal color string for Color.parseColor, which throws IllegalArgumentException
     * on unparseable text. An empty value falls back to a fixed color.
     */
    fun setBadgeBackgroundColor(colorValue: String,isApplyFromTheme: Boolean){
        val badgeImageView = findViewById<HDSCustomAvatarCircularImageView>(R.id.hdsAvatarBadgeImg)
        if (colorValue.isNotEmpty()) {
            var color: Int = 0
            if (!isApplyFromTheme) {
                color = HDSThemeColorHelper.getThemeColor(badgeImageView.context, colorValue, 0)
            }
            else{
                color = Color.parseColor(colorValue)
            }
            badgeImageView.setBackgroundColor(color) // Apply the color if valid
        } else {
            "#4CBB3E".replace("#","")
            badgeImageView.setBackgroundColor(Color.parseColor("#4CBB3E")) // Apply a default color if not valid
        }
    }

    /**
     * Sizes each child before shaping it, because the circular radius comes from maxWidth. The
     * badge goes through updateCornerRadius with the circular style and isClickable true, so its
     * computed shape is not applied.
     */
    fun updateAvatarCorners(
        avatarShapeStyle: Int,
        badgeShapeStyle: Int,
        borderRadius: Float
    ) {
        avatarImageView?.setLargeSize(badgeShapeStyle)
        "Corner radius - $borderRadius".also { println(it) }
        avatarImageView?.applyCornerRadius(avatarShapeStyle, badgeShapeStyle, borderRadius, false)

        badgeImageView?.setSmallSize(badgeShapeStyle)
        badgeImageView?.let {
            HDSCustomAvatarCircularImageView.updateCornerRadius(it, HDSCustomAvatarCircularImageView.defaultIndex, badgeShapeStyle, true)
        }
    }
    /**
     * Looks the avatar up by id on every call instead of returning the cached avatarImageView.
     */
    fun getAvatarImageView(): HDSCustomAvatarCircularImageView = findViewById(R.id.hdsAvatarImg)
}
