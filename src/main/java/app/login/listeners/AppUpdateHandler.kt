/*
 * Shows a non-cancelable AppUpdateSheet on the login activity when a successful response says an
 * update is available; error responses and responses without an update change nothing.
 */
package app.login.listeners

import app.ui.AppUpdateSheet
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.login.LoginActivity

class AppUpdateHandler(
    private val activity: LoginActivity
) : Function1<CommonResponse<*>, Unit> {

    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // A null success or null data gives null here, so the availability check below fails
            // and nothing is shown.
            val appUpdateResponse = response.success?.data as AppUpdateResponse?
            if (appUpdateResponse?.isUpateAvailable == true) {
                // Absent fields become empty strings, and an absent compulsory flag means the
                // update is not forced.
                val buttonTitle = appUpdateResponse.buttonTitle ?: ""
                val message = appUpdateResponse.message ?: ""
                val forced = appUpdateResponse.compulsory ?: false
                val link = appUpdateResponse.link ?: ""

                val appUpdateFrag = AppUpdateSheet.Factory.newInstance(
                    false,
                    buttonTitle,
                    message,
                    forced,
                    link
                )
                appUpdateFrag.isCancelable = false
                appUpdateFrag.show(activity.supportFragmentManager, AppUpdateSheet.TAG)
            }
        }
    }
}
