/*
 * On a non-null error, refreshes the meetings fragment's list, but only while the fragment is
 * attached.
 */
package app.schedule

import com.torritra.models.error.Error

class SessionErrorCallback(private val fragment: MeetingsFragment) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        val error = p as Error?
        if (error != null&&fragment.isAdded) {
            fragment.refreshList()
        }
    }
}
