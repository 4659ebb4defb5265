/*
 * Stores each received value into the shared reference as a TextView; null or other types throw.
 */
package com.torritra.ui.activity.onboarding

import android.widget.TextView
import kotlin.jvm.internal.Ref

class TextViewRefAssigner(private val ref: Ref.ObjectRef<TextView>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ref.element = p1 as TextView
    }
}
