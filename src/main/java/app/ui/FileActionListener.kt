package app.ui

import adapters.ProductFilesAdapter
import androidx.lifecycle.Observer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest

/**
 * Turns a file-row action from the session's file list into a briefcase request scoped to this
 * session, then reports the result back to the fragment for the row's position.
 */
class FileActionListener(val fragment: SessionDetailBottomSheet) : ProductFilesAdapter.OnFileOptionListener {
    override fun onFileAction(action: String, position: Int, fileName: String, realFileName: String?) {
        val briefcaseActionRequest = BriefcaseActionRequest().apply {
            this.action = action
            this.briefcaseType = "FILE"
            // An empty display name falls back to the real file name, so the request never carries
            // an empty filename.
            this.filename = if (fileName.isNotEmpty()) {
                fileName
            } else {
                realFileName
            }
            this.realFilename = realFileName
            this.type = "SESSION"
            this.typeId = fragment.sessionId.toString()
        }
        val body =Payload(briefcaseActionRequest)
        val request = Request(body)
        val previous = fragment.filesActionViewModel.value.actionResult.value
        fragment.filesActionViewModel.value.performFileAction(request)
        // Each action replaces the earlier observer on the same result, tied to the activity's lifecycle.
        // Only the latest observer stays attached, and it skips the earlier result that the live data
        // hands it as it attaches, so only this action's own result reaches onFileActionResult, once.
        fragment.filesActionViewModel.value.actionResult.removeObservers(fragment.requireActivity())
        fragment.filesActionViewModel.value.actionResult.observe(
            fragment.requireActivity(),
            Observer { response ->
                if (response !== previous) fragment.onFileActionResult(response, position)
            })
    }
}
