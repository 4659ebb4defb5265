/*
 * Exposes the DorteRexActionDispatcher through its GenericApi interface and defines the sync
 * outcomes: Idle, Success with an untyped CommonResponse<Any> payload, or Failure with the thrown
 * error.
 */
package app.result

import api.misc.GenericApi
import app.dorterex.DorteRexActionDispatcher
import com.torritra.models.common.CommonResponse

class SyncRepository constructor(
    dispatcher: DorteRexActionDispatcher,
) {
    val repository: GenericApi = dispatcher

    sealed class SyncResult {
        object Idle : SyncResult()

        data class Success(
            val syncResponse: CommonResponse<Any>,
        ) : SyncResult()

        data class Failure(val throwable: Throwable) : SyncResult()
    }
}
