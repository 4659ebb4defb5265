/*
 * Hands back the same fragment it was constructed with on every invocation.
 */
package session.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducerAlt(
private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    override operator fun invoke(): Fragment = fragment
}
