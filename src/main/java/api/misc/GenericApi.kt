package api.misc

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import il.k_2

/**
 * Untyped request in, untyped common response out, for calls without a dedicated interface.
 */
interface GenericApi {
    fun execute(requestData: Request<Any>): k_2<CommonResponse<Any>>
}
