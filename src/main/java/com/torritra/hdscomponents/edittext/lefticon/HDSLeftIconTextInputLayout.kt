/*
 * Keeps the start icon's tint tied to whether the layout is enabled. refreshState picks a theme
 * colour key and resolves it through HDSThemeColorHelper, and init runs it once so the icon is
 * tinted before the first draw.
 */
package com.torritra.hdscomponents.edittext.lefticon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Outlined text input layout with an icon at its start (android:/app: startIconDrawable), tinted
 * with the accent colour while enabled and the disabled colour otherwise.
 */
class HDSLeftIconTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense
) : HDSBaseTextInputLayout(context, attrs, defStyleAttr) {

    init {
        // No icon is passed, so only the start icon set in XML is tinted, using isEnabled as the
        // base constructor left it.
        refreshState()
    }

    /**
     * Shows icon at the start (the current start icon when null) and tints it for the enabled
     * state: colorKey (accent by default) while enabled, STATE_DISABLE_50 when disabled. Called
     * again after setEnabled so the icon follows the field's state.
     */
    @JvmOverloads
    fun refreshState(icon: Drawable? = null, colorKey: String? = null) {
        if (icon != null) startIconDrawable = icon
        // colorKey applies only while enabled; on a disabled layout, refreshState(icon, key)
        // ignores key and uses STATE_DISABLE_50.
        val key = if (isEnabled) colorKey ?: context.getString(R.string.ACCENT_COLOR)
        else context.getString(R.string.STATE_DISABLE_50)
        setStartIconTintList(ColorStateList.valueOf(HDSThemeColorHelper.getColorByKey(context, key)))
    }

    /**
     * The mask is not read and colorKey stays at its default, so this behaves exactly as
     * refreshState(icon).
     */
    companion object {
        /** refreshState's default-argument form as the Java callers name it (mask 3: both defaults). */
        @JvmStatic
        fun setIconWithDefaults(layout: HDSLeftIconTextInputLayout, icon: Drawable?, mask: Int) = layout.refreshState(icon)
    }
}
