/*
 * Sends a sponsor analytics request through RequestApi and reports the outcome as a stream of
 * QualaRioAnalyticsResult items. In send, startWith puts Empty ahead of the reply, and
 * onErrorReturn turns a failed request into a Failure item, so the stream ends normally rather
 * than with an error. The explicit map type argument widens items to the sealed base, which lets
 * Failure and Empty share the stream. Both casts are unchecked because generic type arguments are
 * erased at runtime.
 */
package app.result

import api.RequestApi
import app.remote.RequestApiImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Observable
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest

class QualaRioAnalyticsRepository(qualaRioAnalyticsRepository: RequestApiImpl) {
    /**
     * The RequestApiImpl argument is held as a RequestApi, and send is its only user in this
     * class.
     */
    private val qualaRioAnalyticsRepository: RequestApi = qualaRioAnalyticsRepository

    sealed class QualaRioAnalyticsResult {
        data class Success(val analyticsResponse: CommonResponse<QualaRioAnalyticsRequest?>)  : QualaRioAnalyticsResult()

        data class Failure(val throwable: Throwable) : QualaRioAnalyticsResult()

        object Empty : QualaRioAnalyticsResult()

    }

    /** One sponsor ad event (sponsors/banners/analytics): Empty while it is sent, then the answer or the failure. */
    @Suppress("UNCHECKED_CAST")
    fun send(request: Request<QualaRioAnalyticsRequest>): Observable<QualaRioAnalyticsResult> =
        qualaRioAnalyticsRepository.sendRequest(request as Request<Any>).toObservable()
            .map<QualaRioAnalyticsResult> { QualaRioAnalyticsResult.Success(it as CommonResponse<QualaRioAnalyticsRequest?>) }
            .onErrorReturn { QualaRioAnalyticsResult.Failure(it) }
            .startWith(QualaRioAnalyticsResult.Empty)
}
