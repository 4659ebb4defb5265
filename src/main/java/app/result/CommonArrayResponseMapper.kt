/*
 * Turns a CommonArrayResponse of any item type into the Success case of FeedSource.TemplateResult.
 */
package app.result

import com.torritra.models.common.CommonArrayResponse

internal object CommonArrayResponseMapper :

    (CommonArrayResponse<*>) -> FeedSource.TemplateResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: CommonArrayResponse<*>): FeedSource.TemplateResult {
        // Because of erasure, only the outer type is checked at run time; the TemplateVo item type
        // is not.
        return FeedSource.TemplateResult.Success(response as CommonArrayResponse<com.torritra.models.feeds.TemplateVo>)
    }
}
