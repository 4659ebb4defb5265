package giphy.fetch

import com.giphy.sdk.core.network.api.GPHApiClient
import com.giphy.sdk.ui.views.GifView

class GifViewBlankIdRunnable(
    val client: GPHApiClient, 
    callback: GifView.d
) : Runnable {

    val callback: ResultCallback<*> = callback
    
    override fun run() {
        // The blank-id error is handed to the executor from client.b.d(). The callback always gets
        // a null result.
        client.b.d().execute(object : Runnable {
            override fun run() {
                callback.onComplete(null, IllegalArgumentException("gifId must not be blank"))
            }
        })
    }
}
