package com.torritra.hdscomponents.util

import android.content.res.Resources

/** dp in these resources' pixels (HelperFunctionality.dpToPx), as `resources.dpToPx(12)`. */
fun Resources.dpToPx(dp: Int): Int = HelperFunctionality.dpToPx(this, dp)
