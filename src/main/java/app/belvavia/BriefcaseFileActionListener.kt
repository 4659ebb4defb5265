/*
 * Turns a file-option tap in a booth's file list into a briefcase request and sends it through the
 * profile sheet's files view model. On the first tap only, it also registers one download-response
 * observer and refreshes the tapped row. The sheet's isSeeking flag keeps later taps from adding
 * more observers.
 */
package app.belvavia

import adapters.ProductFilesAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest

class BriefcaseFileActionListener(private val exhibitorFragment: DorteRexProfileSheet) :
  ProductFilesAdapter.OnFileOptionListener {
  override fun onFileAction(
    action: String,
    position: Int,
    primaryFileName: String,
    realFilename: String?
  ) {
    val request = BriefcaseActionRequest()
    request.action = action
    request.briefcaseType = "FILE"
    // An empty primary name falls back to the real filename, so if both are empty or null the
    // request's filename is the null or empty real name.
    request.filename = if (primaryFileName.length > 0) {
      primaryFileName
    } else {
      realFilename
    }
    request.realFilename = realFilename
    request.type = "EXHIBITOR"
    request.typeId = exhibitorFragment.exhibitorId.toString()
    val req = Request(Payload(request))
    exhibitorFragment.filesViewModel.fetchDownload(req)
    if (!exhibitorFragment.isSeeking) {
      exhibitorFragment.isSeeking = true
      exhibitorFragment.filesViewModel.downloadResponse.observe(
        exhibitorFragment,
        ObserverAdapter(ResponseToastHandler(exhibitorFragment))
      )
      exhibitorFragment.filesAdapter!!.notifyItemChanged(position)
    }
  }
}

/** Observes the download answer for the booth sheet's toast. */
fun ObserverAdapter(handler: ResponseToastHandler) = ObserverAdapter { handler(it as com.torritra.models.common.CommonResponse<*>?) }
