/*
 * Reacts to the result of an app update check by showing an update sheet on the activity when the
 * server reports that an update is available. Error responses, a missing flag and a false flag all
 * leave the screen unchanged.
 */
package app.main.callbacks

import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.main.MainActivity
import app.ui.AppUpdateSheet

class AppUpdateHandler(val activity: MainActivity) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(responseData: CommonResponse<*>) {
        if (responseData.error == null) {
            // A missing success block or null data gives null here, which skips the sheet; data of
            // another type would throw a ClassCastException from this cast.
            val responseObj: AppUpdateResponse? = responseData.success?.data as AppUpdateResponse?
            if (responseObj?.isUpateAvailable != null && responseObj.isUpateAvailable!!) {
                // Missing title, message or link fields fall back to empty strings, and a missing
                // compulsory flag counts as not mandatory.
                val title: String = responseObj.buttonTitle ?: ""
                val description: String = responseObj.message ?: ""
                val isMandatory: Boolean = responseObj.compulsory ?: false
                val link: String = responseObj.link ?: ""
                val appUpdateFragment = AppUpdateSheet.Factory.newInstance(false, title, description, isMandatory, link)
                // Turning off cancel stops back presses and outside taps from dismissing the
                // sheet.
                appUpdateFragment.setCancelable(false)
                appUpdateFragment.show(activity.supportFragmentManager, AppUpdateSheet.TAG)
            }
        }
    }
}
