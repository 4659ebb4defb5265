/*
 * Reads the response's error field, but only while the fragment is added to a host.
 */
package ui

import com.torritra.models.common.CommonResponse

class AddedResponseLambda(val fragment: AttendeeListFragment): (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        if (fragment.isAdded) {
            response.error
        }
    }
}
