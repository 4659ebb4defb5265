/*
 * Handles the industry-list response for LookingForFragment. It rebuilds the fragment's
 * lookingForGenders and offeringGenders lists from the names in the response's lookingFor entries.
 * It then schedules the fragment to lay out its profile fields with the request it was created
 * with.
 */
package app.profile2

import android.os.Handler
import android.os.Looper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.UserProfileFieldsItem

class IndustryLoadCallback(
    private val fragment: LookingForFragment,
    private val request: Request<UserProfileFieldsItem>
) : Function1<CommonResponse<IndustryListResponse>?, Unit> {

    override fun invoke(response: CommonResponse<IndustryListResponse>?) {
        // Clearing first means a repeated response replaces the lists instead of appending to
        // them; a null or unsuccessful response leaves both lists empty.
        fragment.lookingForGenders.clear()
        fragment.offeringGenders.clear()

        response?.success?.data?.let { data ->
            data.lookingFor?.forEach { item ->
                fragment.lookingForGenders.add(Gender(item?.name))
                fragment.offeringGenders.add(Gender(item?.name))
            }
        }

        // Posted to the main looper with a 500 ms delay, so setUpProfileFields runs on the UI
        // thread even if this callback does not.
        Handler(Looper.getMainLooper()).postDelayed({ fragment.setUpProfileFields(request) }, 500)
    }
}
