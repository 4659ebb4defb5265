/*
 * A function object that puts a signed URL response into SignedUrlResult.Success; with
 * FailureMapper, it maps either outcome to one result type.
 */
package app.signedurl

import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse

object SuccessMapper: Function1<CommonResponse<SignedUrlResponse>, SignedUrlSource.SignedUrlResult> {
    override fun invoke(response: CommonResponse<SignedUrlResponse>): SignedUrlSource.SignedUrlResult {
        return SignedUrlSource.SignedUrlResult.Success(response)
    }
}
