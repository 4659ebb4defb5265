/*
 * Passes each response to handleSessionResponse as its first argument, leaving the second null.
 */
package session.ui

import com.torritra.models.common.CommonResponse

class PrimaryResultCallback(private val fragment: SessionListFragment) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(result: CommonResponse<*>) {
        fragment.handleSessionResponse(result, null)
    }
}
