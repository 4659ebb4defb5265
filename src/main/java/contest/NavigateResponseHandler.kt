/*
 * Stores the NavigateCallResponse from an error-free response in the fragment's navigateResponse.
 * A null success or null data makes the !! throw, and error responses change nothing.
 */
package contest

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse

class NavigateResponseHandler(private val navigator: ContestDetailFragment) : Function1<Any, Unit>{
        override fun invoke(data: Any) {
            val commonResponse = data as CommonResponse<*>
            if (commonResponse.error == null) {
                navigator.navigateResponse = (commonResponse.success?.data as NavigateCallResponse?)!!
        }
    }

}
