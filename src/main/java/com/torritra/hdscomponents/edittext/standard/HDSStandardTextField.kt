package com.torritra.hdscomponents.edittext.standard

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField

/**
 * Standard text field
 *
 * produces box model single line text field much similar to material design specification
 */
class HDSStandardTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSBaseTextField(context, attrs, defStyleAttr)
