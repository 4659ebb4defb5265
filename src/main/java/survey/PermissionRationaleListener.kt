package survey

import android.net.Uri
import android.provider.Settings
import app.callback.LoadCallback
import com.torritra.database.AppUtils
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/** Opens the app's settings page so the user can grant a permission there */
class PermissionRationaleListener(
    private val activity: SurveyQuestionActivity
) : LoadCallback {

    /**
     * Nothing happens if the user accepts the rationale without going to settings.
     */
    override fun onComplete() {
        // No action needed
    }

    override fun onDismiss2() {
        // Opens this app's details screen in system settings, the only place a permanently denied
        // permission can still be granted.
        val permissionIntent = AppUtils.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        permissionIntent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(permissionIntent)
    }
}
