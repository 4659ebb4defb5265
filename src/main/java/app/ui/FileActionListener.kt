/*
 * Turns a file action chosen in a session's file list into a briefcase request for the owning
 * sheet's session. It sends the request through the sheet's view model. It then hands the
 * resulting response, with the file's list position, back to the sheet's onFileActionResult.
 */
package app.ui

import adapters.ProductFilesAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest

class FileActionListener(val fragment: SessionDetailBottomSheet) : ProductFilesAdapter.OnFileOptionListener {
    override fun onFileAction(action: String, position: Int, fileName: String, realFileName: String?) {
        val briefcaseActionRequest = BriefcaseActionRequest().apply {
            this.action = action
            this.briefcaseType = "FILE"
            // An empty fileName falls back to realFileName, which may itself be null.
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
        fragment.filesActionViewModel.value.performFileAction(request)
        // Each action replaces the earlier observer on the same result, tied to the activity's lifecycle,
        // so only this action's own result reaches onFileActionResult, once.
        fragment.filesActionViewModel.value.actionResult.observeNext(fragment.requireActivity()) { response ->
            fragment.onFileActionResult(response, position)
        }
    }
}
