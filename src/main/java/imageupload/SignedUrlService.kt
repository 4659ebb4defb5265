/*
 * Requests a signed URL: a wrapped SignedUrlRequest goes in, and a Single emits the CommonResponse
 * carrying a SignedUrlResponse.
 */
package imageupload

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import io.reactivex.Single

interface SignedUrlService {

    fun getSignedUrl(request: Request<SignedUrlRequest>): Single<CommonResponse<SignedUrlResponse>>

}
