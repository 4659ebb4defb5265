/*
 * Stores each received value into the shared reference as a LinearLayout; null or other types
 * throw.
 */
package com.torritra.ui.activity.onboarding

import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class LinearLayoutRefAssignerB(private val ref: Ref.ObjectRef<LinearLayout>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ref.element = p1 as LinearLayout
    }
}
