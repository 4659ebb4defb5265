/*
 * Callback that writes each LinearLayout it receives into the shared ObjectRef, overwriting the
 * previous value.
 */
package survey

import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class LinearLayoutHolderSetter(private val target: Ref.ObjectRef<LinearLayout>) : Function1<LinearLayout, Unit> {
    override fun invoke(view: LinearLayout) {
        target.element = view
    }
}
