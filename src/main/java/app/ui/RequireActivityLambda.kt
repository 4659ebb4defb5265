/*
 * Ignores its Boolean argument and only calls requireActivity, which throws if the sheet is not
 * attached.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class RequireActivityLambda(val fragment: PeopleProfileBottomSheet2) : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        fragment.requireActivity()
    }
}
