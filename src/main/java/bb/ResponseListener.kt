/*
 * Gives a Volley string request the listener it needs for the product video screen; onResponse
 * ignores the text, null included.
 */
package bb

import com.android.volley.Response
import com.torritra.ui.activity.weldetec.ProductVideoActivity

/**
 * The live-event status request's listener: NextClipRequest reads the answer and starts the clip
 * while parsing, so nothing is left to do with the delivered text.
 */
class ResponseListener(val activity: ProductVideoActivity) : Response.Listener<String> {
    override fun onResponse(response: String?) {}
}
