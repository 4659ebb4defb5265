/*
 * Callback that writes each ImageView it receives into the shared ObjectRef, overwriting the
 * previous value.
 */
package survey

import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ImageViewRefSetter(private val target: Ref.ObjectRef<ImageView>) : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        target.element = view
    }
}
