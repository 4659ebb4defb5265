package api

import com.torritra.models.common.Request
import io.reactivex.Single as ApiCall

interface RequestApi {
    fun sendRequest(request: Request<@JvmSuppressWildcards Any>): ApiCall<@JvmSuppressWildcards Any>
}
