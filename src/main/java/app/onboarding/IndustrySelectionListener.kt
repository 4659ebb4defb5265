/*
 * Receives industry input for onboarding and keeps three things in step: the industry list in
 * profileSettingResponse, the cameraLauncher's row notifications and the location field's text.
 * Messages from onUrlReceived go to AppHelper.showError. A selected URL item puts its file name
 * into the field on the UI thread. Values from onValueReceived toggle in or out of the list when
 * the multi-select setting is on; otherwise they replace the whole list.
 */
package app.onboarding

import app.callback.ObjectCallback
import app.callback.UrlListCallback
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import android.view.View

class IndustrySelectionListener(
    private val activity: OnBoardingActivity,
) : UrlListCallback, ObjectCallback {
    override fun onUrlReceived(url: String) {
        AppHelper.showError(activity, null, url)
    }

    override fun onUrlItemSelected(urlData: UrlListsItem) {
        activity.runOnUiThread {
            activity.binding.locationField.setText(urlData.fileName)
            // The counter and the error are cleared only when at least one industry is already
            // stored.
            if (activity.profileSettingResponse?.industry?.size ?: 0 > 0) {
                activity.binding.counterText.visibility = View.GONE
                activity.binding.inputLayout.error = ""
            }
        }
    }

    override fun onValueReceived(tag: Any?) {
        if (tag is String && activity.profileSettingResponse?.settings?.isIndMul == true) {
            // singleOrNull returns null both when the tag is absent and when it occurs more than
            // once, so a duplicated entry takes the add branch.
            val alreadyContains = activity.profileSettingResponse?.industry?.singleOrNull { industry -> industry.equals(tag) }
            if (!alreadyContains.isNullOrEmpty()) {
                // The index is read before removing, so the adapter is told which row went; remove
                // drops the first match only.
                val idx = activity.profileSettingResponse?.industry?.indexOf(tag.toString()) ?: -1
                activity.profileSettingResponse?.industry?.remove(tag.toString())
                if (idx > -1) activity.cameraLauncher?.notifyItemRemoved(idx)
            } else {
                activity.profileSettingResponse?.industry?.add(tag.toString())
                // Example: a list of 2 grows to 3, so row 2 is reported as inserted.
                val idx = activity.profileSettingResponse?.industry?.size ?: -1
                if (idx - 1 > -1) activity.cameraLauncher?.notifyItemInserted((activity.profileSettingResponse?.industry?.size ?: -1) - 1)
            }
            // The label uses the same count rule as IndustryLabelUpdater.
            if ((activity.cameraLauncher?.getItemCount() ?: 0) > 0) {
                activity.binding.locationField.setText("${activity.cameraLauncher?.getItemCount()} ${activity.getString(R.string.SELECTED)}")
            } else {
                activity.binding.locationField.setText(activity.getString(R.string.INDUSTRY))
            }
        } else {
            // This branch is the single-select path; it also handles a non-String tag when
            // multi-select is on, storing the tag through toString.
            activity.profileSettingResponse?.industry?.clear()
            activity.profileSettingResponse?.industry?.add(tag.toString())
            activity.binding.locationField.setText(tag.toString())
            activity.binding.counterText.visibility = View.GONE
            activity.binding.inputLayout.error = ""
        }
        // After either branch, the counter and the error are cleared once any industry is held.
        if (activity.profileSettingResponse?.industry?.size ?: 0 > 0) {
            activity.binding.counterText.visibility = View.GONE
            activity.binding.inputLayout.error = ""
        }
    }
}
