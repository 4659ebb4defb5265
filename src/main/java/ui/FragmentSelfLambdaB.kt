/*
 * Returns the fragment it was built with, unchanged on every call, as a zero-argument owner
 * producer.
 */
package ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSelfLambdaB(private val `$this_activityViewModels`: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    public override fun invoke(): Fragment = `$this_activityViewModels`
}
