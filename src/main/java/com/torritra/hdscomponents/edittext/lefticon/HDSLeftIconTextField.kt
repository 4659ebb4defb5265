package com.torritra.hdscomponents.edittext.lefticon

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField

/**
 * Text field of the left-icon input layout: the HDS base field, whose icon is drawn by
 * HDSLeftIconTextInputLayout.
 */
class HDSLeftIconTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSBaseTextField(context, attrs, defStyleAttr)
