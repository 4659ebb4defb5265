package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the response unchanged; empty session lists still become a success result here.
 */
object CommonResponseToMySessionSuccess :
    (CommonResponse) -> MySessionResultRepository.MySessionResult.MySessionSuccess {
    override fun invoke(response: CommonResponse): MySessionResultRepository.MySessionResult.MySessionSuccess {
        return MySessionResultRepository.MySessionResult.MySessionSuccess(response)
    }

}
