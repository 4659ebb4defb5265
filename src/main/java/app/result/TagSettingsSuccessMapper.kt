/*
 * Wraps a CommonResponse of TagSettingsResponse in TagSettingsResult.Success, as a function object
 * that a stream's map can take.
 */
package app.result

import app.result.NavigateRepository.TagSettingsResult
import com.torritra.models.tagging.TagSettingsResponse
import com.torritra.models.common.CommonResponse

object TagSettingsSuccessMapper :
    (CommonResponse<TagSettingsResponse>) -> TagSettingsResult {
    override fun invoke(t: CommonResponse<TagSettingsResponse>) =
        TagSettingsResult.Success(t)
}
