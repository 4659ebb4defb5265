package giphy.fetch

import com.giphy.sdk.core.network.api.GPHApiClient

class BlankIdErrorRunnable(
    val client: GPHApiClient, 
    val callback: ResultCallback<*>
) : Runnable {

    override fun run() {
        // Same as the GifView variant: the client's completion executor delivers the error, always
        // with a null result.
        client.networkSession.completionExecutor.execute(object : Runnable {
            override fun run() {
                callback.onComplete(null, IllegalArgumentException("gifId must not be blank"))
            }
        })
    }
}
