package com.torritra.hdscomponents.edittext.suffix

import android.content.Context
import android.util.AttributeSet
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

/**
 * H d s suffix text input layout
 *
 * extend this class in all textInputLayout classes which requires suffix functionality
 *
 * @param context context of the calling activity
 * @param attrs  attribute set for this class
 * @param defStyleAttr  defStyleAttr to override if needed, use
 * `R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense` for this text input layout
 */
class HDSSuffixTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense
) : HDSBaseTextInputLayout(context, attrs, defStyleAttr) {
}
