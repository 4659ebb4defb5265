package ui

import com.torritra.models.common.CommonResponse
import kotlin.jvm.internal.Lambda

class AddedCheckResponseHandler(val owner: AttendeeListFragment) : Lambda<Unit>(1), Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        // Responses arriving after the fragment is detached are ignored.
        if (owner.isAdded) {
            // The error is read but not acted on.
            response.error
        }
    }
}
