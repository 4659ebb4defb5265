/*
 * Runs any Request and returns an untyped RxJava Single.
 */
package app.network

import com.torritra.models.common.Request
import io.reactivex.Single

interface NetworkApi {

    fun execute(request: Request<*>): Single<*>

}
