/*
 * Writes the received object into a shared ObjectRef as a LinearLayout, so the caller can read the
 * view once this callback has run.
 */
package app.profile2

import android.widget.LinearLayout
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LinearLayoutRefSetterA(private val holder: Ref.ObjectRef<LinearLayout>) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(layout: Any?) {
        holder.element = layout as LinearLayout
    }
}
