/*
 * Casts its argument to Number, takes its Int value and discards it.
 */
package meeting.response

import kotlin.jvm.internal.Lambda

object IntIgnoringLambda : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) { (value as Number).toInt() }
}
