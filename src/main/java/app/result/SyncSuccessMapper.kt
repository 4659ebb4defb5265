/*
 * Wraps an untyped sync response in the sync success result.
 */
package app.result

import com.torritra.models.common.CommonResponse

private val SyncSuccessMapper: (CommonResponse<Any>) -> SyncRepository.SyncResult =
    { response ->
        SyncRepository.SyncResult.Success(response)
    }
