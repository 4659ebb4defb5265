/*
 * Open shimmer layout subclass; @JvmOverloads adds context-only and context-plus-attributes
 * constructors for Java.
 */
package com.torritra.utils

import android.content.Context
import android.util.AttributeSet

import com.facebook.shimmer.ShimmerFrameLayout

open class FaceBookShimmerEffectHelper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ShimmerFrameLayout(context, attrs)
