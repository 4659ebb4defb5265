/*
 * Wraps a tag-suggestions common response in GroupChatFlow's TagSuggestionsSuccess state without
 * changing it; the singleton object works as a reusable mapping function.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.tagging.TagSuggestionsResponse

internal object CommonResponseSuccessMapper10 :
    Function1<CommonResponse<TagSuggestionsResponse>, GroupChatFlow.TagSuggestionsState.TagSuggestionsSuccess> {
    override fun invoke(
        p1: CommonResponse<TagSuggestionsResponse>,
    ): GroupChatFlow.TagSuggestionsState.TagSuggestionsSuccess =
        GroupChatFlow.TagSuggestionsState.TagSuggestionsSuccess(p1)
}
