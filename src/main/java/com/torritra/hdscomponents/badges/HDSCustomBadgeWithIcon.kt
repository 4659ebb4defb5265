package com.torritra.hdscomponents.badges

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.torritra.geckocon24.R

class HDSCustomBadgeWithIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    val noTextType = 0
    val countType = 1

    var iconImageView: ImageView? = null
    var badge: HDSCustomBadge? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Parse attributes
        val a = context.obtainStyledAttributes(attrs, R.styleable.HDSBadge)

        val badgeType = a.getInt(5, 0)
        val backgroundColor = a.getString(0) ?: ""
        val strokeColor = a.getString(1) ?: ""
        // Defaults to an empty string, unlike the "#FFFFFF" default inside HDSCustomBadge. It is
        // forwarded as-is after the inner badge has already set its own color.
        val textColor = a.getString(2) ?: ""

        val imageDrawable = a.getDrawable(3)
        val badgeCount =
            a.getString(4) ?: ""

        gravity = Gravity.CENTER

        // The drawable was read before recycle, so it stays usable afterwards.
        a.recycle()

        // Must run before the setters below. setBadgeType casts the children's layoutParams and
        // throws if the views are missing or not laid out in a FrameLayout.
        inflater.inflate(R.layout.layout_hds_badge_with_icon, this, true)
        badge = findViewById(R.id.hdsBadge) // ID for the HDSCustomBadge
        iconImageView = findViewById(R.id.imgIcon) // ID for the ImageView for the icon

        setBackgroundAndBorderColor(
            backgroundColor,
            strokeColor
        )
        setFontColor(
            textColor
        )
        setBadgeType(badgeType)
        setImageIcon(imageDrawable)
        setBadgeCount(badgeCount)
    }

    /**
     * Sets the background and border colors of the inner HDSCustomBadge.
     */
    fun setBackgroundAndBorderColor(bgColor: String?, strokeColor: String?, isHex: Boolean = false) {
        // Passed by position: bgColor lands in the badge's strokeColor parameter and strokeColor
        // in its bgColor. Attribute index 0 is therefore drawn as the border, as in
        // HDSCustomBadge.
        badge?.setBackgroundAndBorderColor(bgColor, strokeColor, isHex)
    }

    /**
     * Sets the icon image for the ImageView.
     * @param drawable The drawable to set. If null, the icon is left unchanged.
     */
    fun setImageIcon(drawable: Drawable?) {
        if (drawable != null) {
            iconImageView?.setImageDrawable(drawable)
        }
    }

    /**
     * Sets the type for the inner HDSCustomBadge.
     * Also adjusts the margins of the badge and the icon ImageView.
     */
    fun setBadgeType(badgeType: Int) {
        // Throws if either child is missing or its parent is not a FrameLayout.
        val iconParams =
            iconImageView?.layoutParams as FrameLayout.LayoutParams
        val badgeParams = badge?.layoutParams as FrameLayout.LayoutParams

        val tbspace = resources.getDimension(R.dimen.dp20)
        val iconSpace = resources.getDimension(R.dimen.dp19)
        val badgeSpace = resources.getDimension(R.dimen.dp16)
        val top = resources.getDimension(R.dimen.dp12)
        val topForNoTextType = resources.getDimension(R.dimen.dp4)

        // Adjust margins based on badgeType
        if (badgeType == noTextType) {
            // noTextType: 19dp bottom margin on the badge and 4dp top on the icon. Other types use
            // 16dp and 12dp. All values are truncated to whole pixels.
            badgeParams.setMargins(tbspace.toInt(), 0, 0, iconSpace.toInt())
            iconParams.setMargins(0, topForNoTextType.toInt(), 0, 0)
        } else { // e.g., countType or other
            badgeParams.setMargins(tbspace.toInt(), 0, 0, badgeSpace.toInt())
            iconParams.setMargins(0, top.toInt(), 0, 0)
        }

        // Apply the updated LayoutParams
        badge?.layoutParams = badgeParams
        iconImageView?.layoutParams = iconParams

        badge?.setBadgeType(badgeType)

    }

    /**
     * Sets the text shown on the inner HDSCustomBadge.
     */
    fun setBadgeCount(count:String) {
        // Shown as given. An unset attribute yields empty text.
        badge?.text = count
    }

    fun setFontColor(textColor: String?, opacity: Int = 0, isHex: Boolean = false) {
        badge?.setFontColor(textColor, opacity, isHex)
    }
}
