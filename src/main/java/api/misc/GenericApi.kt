/*
 * Declares a single untyped request call whose response arrives once through an Rx Single.
 */
package api.misc

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface GenericApi {
    fun execute(requestData: Request<Any>): Single<CommonResponse<Any>>
}
