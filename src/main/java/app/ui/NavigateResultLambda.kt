package app.ui

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import kotlin.jvm.internal.Lambda

/**
 * Callback taking one CommonResponse; a successful response's data is stored on the owning
 * PeopleProfileBottomSheet2.
 */
class NavigateResultLambda(val owner: PeopleProfileBottomSheet2) : Lambda<Unit>(1), (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>): Unit {
        if (response.error == null) {
            // The cast and !! throw when data is absent or not a NavigateCallResponse.
            val data = response.success?.data as NavigateCallResponse?
            owner.navigateCallResponse = data!!
        }
    }
}
