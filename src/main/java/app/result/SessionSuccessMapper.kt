package app.result

import com.torritra.models.common.CommonResponse

object SessionSuccessMapper : (CommonResponse<*>) -> Any {
    /**
     * The star projection accepts a CommonResponse with any payload type.
     */
    override fun invoke(p1: CommonResponse<*>): Any= SessionMappedResults.SessionResult.CommonSuccessState(p1)
}
