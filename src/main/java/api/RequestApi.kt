package api

import com.torritra.models.common.Request
import il.ApiCall

interface RequestApi {
    fun sendRequest(request: Request<@JvmSuppressWildcards Any>): ApiCall<@JvmSuppressWildcards Any>
}
