/*
 * Declares one call that sends a wrapped Request and emits an untyped reply as a Single.
 */
package api

import com.torritra.models.common.Request
import io.reactivex.Single

interface RequestApi {
    fun sendRequest(request: Request<@JvmSuppressWildcards Any>): Single<@JvmSuppressWildcards Any>
}
