/*
 * Stores the received object in the shared ObjectRef as an ImageView; an object of another type
 * throws ClassCastException.
 */
package app.profile2

import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ImageViewRefSetter(private val holder: Ref.ObjectRef<ImageView>) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(view: Any?) {
        holder.element = view as ImageView
    }
}
