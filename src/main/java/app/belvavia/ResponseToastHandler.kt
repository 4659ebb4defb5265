/*
 * Toast callback for the profile sheet: it shows the response's success message as a short toast,
 * but only while the sheet is added and the message is non-empty, so null responses show nothing.
 */
package app.belvavia

import android.widget.Toast
import com.torritra.models.common.CommonResponse

class ResponseToastHandler(private val boothFragment: DorteRexProfileSheet) :
    Function1<CommonResponse<*>?, Unit> {

    override fun invoke(response: CommonResponse<*>?) {
        if (boothFragment.isAdded && response?.success?.message.isNullOrEmpty().not()) {
            Toast.makeText(boothFragment.hostActivity, response?.success?.message?:"", Toast.LENGTH_SHORT).show()
        }
    }
}
