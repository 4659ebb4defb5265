package contest

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse

/**
 * Stores the navigate call data of a successful response.
 */
class NavigateResponseHandler2(val quizFragment: ContestListFragment) : (CommonResponse<*>) -> Unit {
    override fun invoke(p1: CommonResponse<*>) {
        if (p1.error == null) {
            // A success without NavigateCallResponse data keeps the earlier response.
            (p1.success?.data as NavigateCallResponse?)?.let { quizFragment.navigateResponse = it }
        }
    }
}
