package giphy.fetch

import com.giphy.sdk.core.network.api.GPHApiClient
import gifs.GifLoadCallback

class BlankIdErrorRunnable(
    val client: GPHApiClient, 
    callback: GifLoadCallback
) : Runnable {

    val callback: ResultCallback<*> = callback
    
    override fun run() {
        // Same as the GifView variant: the executor from client.b.d() delivers the error, always
        // with a null result.
        client.b.d().execute(object : Runnable {
            override fun run() {
                callback.onComplete(null, IllegalArgumentException("gifId must not be blank"))
            }
        })
    }
}
