package app.network

import com.torritra.models.common.Request
import api.ApiCall

interface NetworkApi {

    /**
     * Takes a request of any payload type and returns an untyped call.
     */
    fun execute(request: Request<*>): ApiCall<*>

}
