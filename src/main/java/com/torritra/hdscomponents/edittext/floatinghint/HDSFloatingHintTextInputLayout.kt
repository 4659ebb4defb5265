/*
 * Adds nothing to the HDS base layout except the dense outlined default style and a hint that is
 * on and animated from init.
 */
package com.torritra.hdscomponents.edittext.floatinghint

import android.content.Context
import android.util.AttributeSet
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

/**
 * Outlined text input layout whose hint floats up into the outline as a label once the field is
 * focused or filled.
 */
class HDSFloatingHintTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense
) : HDSBaseTextInputLayout(context, attrs, defStyleAttr) {

    /**
     * init runs after the base constructor has read the XML attributes, so these values override
     * any hint settings given in a layout.
     */
    init {
        isHintEnabled = true
        isHintAnimationEnabled = true
    }
}
