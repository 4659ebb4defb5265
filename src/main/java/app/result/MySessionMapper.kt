/*
 * Wraps a bare MySessionResponse, without the CommonResponse envelope, in the SuccessFromDB case
 * of MySessionResult.
 */
package app.result

import com.torritra.models.mysession.MySessionResponse

internal object MySessionMapper : (MySessionResponse) -> MySessionResultRepository.MySessionResult {
    override fun invoke(response: MySessionResponse): MySessionResultRepository.MySessionResult {
        return MySessionResultRepository.MySessionResult.SuccessFromDB(response)
    }
}
