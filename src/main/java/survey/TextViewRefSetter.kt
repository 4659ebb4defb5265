/*
 * Callback that writes each TextView it receives into the shared ObjectRef, overwriting the
 * previous value.
 */
package survey

import android.widget.TextView
import kotlin.jvm.internal.Ref

class TextViewRefSetter(private val target: Ref.ObjectRef<TextView>) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        target.element = view
    }
}
