package app.chat.conversation

import com.giphy.sdk.core.network.response.MediaResponse

/**
 * A single shared instance. Both the response and any error are dropped.
 */
object GifResponseCallback : (MediaResponse?, Throwable?) -> Unit {

    override fun invoke(response: MediaResponse?, error: Throwable?) {
        // The result is not used.
    }
}
