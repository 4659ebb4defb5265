/*
 * Stores each received value into the shared reference as an ImageView; null or other types throw.
 */
package com.torritra.ui.activity.onboarding

import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ImageViewRefAssigner(private val ref: Ref.ObjectRef<ImageView>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ref.element = p1 as ImageView
    }
}
