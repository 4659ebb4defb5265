/*
 * Shows an update sheet on the event list screen when a successful response reports an available
 * update. An error, missing data, or a false or null flag shows nothing.
 */
package app.eventlist

import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.event_list.EventListActivity
import app.ui.AppUpdateSheet

class AppUpdateHandler(
    private val activity: EventListActivity
) : (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            (response.success?.data as AppUpdateResponse?)?.let {
                if (it.isUpateAvailable == true) {
                    val appUpdateSheet = AppUpdateSheet.Factory.newInstance(
                        true,
                        it.buttonTitle ?: "",
                        it.message ?: "",
                        it.compulsory ?: false,
                        it.link ?: ""
                    )
                    // Set before show, so back presses and outside taps cannot dismiss the sheet,
                    // whether or not the update is compulsory.
                    appUpdateSheet.isCancelable = false
                    appUpdateSheet.show(activity.supportFragmentManager, AppUpdateSheet.TAG)
                }
            }
        }
    }
}
