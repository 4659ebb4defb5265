/*
 * Error callback bound to a fragment; each call only reads the host's isAdded.
 */
package ui

import com.torritra.models.error.Error
import androidx.fragment.app.Fragment

class ErrorHandler(host: Fragment) : Function1<Error?, Unit> {
    private var host: Fragment = host

    override fun invoke(it: Error?) {
        host.isAdded
    }
}
