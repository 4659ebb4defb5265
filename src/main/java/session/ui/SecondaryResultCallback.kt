/*
 * Passes each response to handleSessionResponse as its second argument, leaving the first null.
 */
package session.ui

import com.torritra.models.common.CommonResponse

class SecondaryResultCallback(private val fragment: SessionListFragment) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(result: CommonResponse<*>) {
        fragment.handleSessionResponse(null, result)
    }
}
