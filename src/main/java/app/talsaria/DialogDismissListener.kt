/*
 * Resumes the activity's barcode scanner view when the received value equals "DIALOG_DISMISSED"
 * and ignores every other value.
 */
package app.talsaria

import app.callback.ObjectCallback
import com.torritra.ui.activity.scan_lead.TalsaRiaActivity

class DialogDismissListener(private val activity: TalsaRiaActivity) : ObjectCallback {
    override fun onValueReceived(data: Any?) {
        if (data == "DIALOG_DISMISSED")
            activity.binding.barcodeView.resume()
    }

}
