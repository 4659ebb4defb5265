/*
 * Turns each upload progress value into a ProductFilesModel keyed by realFileName and posts it to
 * the UI thread through DispatchTask, skipping it when the fragment has no activity.
 */
package app.weldetec

import app.callback.NumberCallback
import app.dispatch.DispatchTask
import com.torritra.models.dorteRex.ProductFilesModel

class UploadProgressListener2(private val fragment:BrochureUploadFragment) : NumberCallback {
    override fun onNumberSelected(number: Int) {
        fragment.apply {
            val file = ProductFilesModel()
            file.real_filename=realFileName
            file.progress=number
            if(activity!=null) {
                activity?.runOnUiThread(DispatchTask(10, fragment,file))
            }
        }
    }
}
