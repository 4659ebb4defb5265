/*
 * Ignores its flag and only fetches the host activity, which throws if detached.
 */
package ui

class ActivityCheckLambda(private val fragment: AttendeeListFragment): (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        val mContext = fragment.requireActivity()
    }
}
