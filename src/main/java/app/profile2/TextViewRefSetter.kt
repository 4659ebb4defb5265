/*
 * Keeps the passed object in the shared holder as a TextView; any other type throws
 * ClassCastException.
 */
package app.profile2

import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TextViewRefSetter(private val holder: Ref.ObjectRef<TextView>) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(view: Any?) {
        holder.element = view as TextView
    }
}
