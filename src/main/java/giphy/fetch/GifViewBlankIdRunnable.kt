package giphy.fetch

import com.giphy.sdk.core.network.api.GPHApiClient

class GifViewBlankIdRunnable(
    val client: GPHApiClient, 
    val callback: ResultCallback<*>
) : Runnable {

    override fun run() {
        // The blank-id error is handed to the client's completion executor. The callback always gets
        // a null result.
        client.networkSession.completionExecutor.execute(object : Runnable {
            override fun run() {
                callback.onComplete(null, IllegalArgumentException("gifId must not be blank"))
            }
        })
    }
}
