package com.torritra.hdscomponents.edittext.prefix

import android.content.Context
import android.util.AttributeSet
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

/**
 * Outlined text input layout for an HDSPrefixTextField.
 */
class HDSPrefixTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense
) : HDSBaseTextInputLayout(context, attrs, defStyleAttr)
