/*
 * Holds a SignedUrlService and defines SignedUrlResult, whose cases are a successful response, a
 * failure carrying its throwable, and Idle with no data.
 */
package app.signedurl

import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import imageupload.SignedUrlService

class SignedUrlSource(val service: SignedUrlService) {

    sealed class SignedUrlResult {
        data class Success(val signedUrlResponse: CommonResponse<SignedUrlResponse>): SignedUrlResult()
        data class Failure(val throwable: Throwable): SignedUrlResult()
        object Idle: SignedUrlResult()
    }

}
