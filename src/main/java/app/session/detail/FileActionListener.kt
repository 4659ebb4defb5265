/*
 * Turns a file option picked in the product files list into a briefcase action request tied to the
 * current session, and sends it through the activity's files action view model. The listener keeps
 * no state of its own. The tapped position and the flag that records whether the result observer
 * is registered both live on the activity. The observer, wrapping ToastAndRefreshHandler, is
 * attached on the first action only, and later actions reuse it.
 */
package app.session.detail

import adapters.ProductFilesAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.ui.activity.session.FunctionObserver
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.profile.FilesActionViewModel

class FileActionListener(
    private val activity: SessionDetailActivity
) : ProductFilesAdapter.OnFileOptionListener {

    override fun onFileAction(
        actionType: String,
        position: Int,
        previousValue: String,
        filename: String?
    ) {
        val filesActionsRequest = BriefcaseActionRequest().apply {
            action = actionType
            briefcaseType = "FILE"
            // A non-empty previousValue wins for filename, and realFilename always gets the
            // filename argument. With previousValue "a.pdf" and filename "b.pdf", filename is
            // "a.pdf" and realFilename is "b.pdf". With previousValue "", both are "b.pdf".
            if(previousValue.isNotEmpty()){
                this.filename = previousValue

            }else{
                this.filename = filename
            }
            realFilename=filename
            type = "SESSION"
            typeId = activity.agendaId
        }

        val requestPayload = Request(payload = Payload(filesActionsRequest))

        val viewModel = activity.filesActionViewModel
        // The position is stored on the activity before the request is sent, so it is already in
        // place when a result is delivered.
        activity.fileActionPosition = position
        viewModel.performFileAction(requestPayload)

        // The flag stops each tap from adding another observer to the same LiveData, which would
        // run the handler once per registration.
        if (!activity.isEventStarted) {
            activity.isEventStarted = true
            viewModel.actionResult.observe(
                activity,
                FunctionObserver(
                    ToastAndRefreshHandler(
                        activity
                    )
                )
            )
        }
    }
}
