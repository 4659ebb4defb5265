package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response in the Success variant of the share engagement state.
 */
internal object CommonResponseSuccessMapper4 :
    Function1<CommonResponse<Any>, ExhibitorAnalyticsStore.ShareEngagementState.Success> {
    override fun invoke(p1: CommonResponse<Any>): ExhibitorAnalyticsStore.ShareEngagementState.Success =
        ExhibitorAnalyticsStore.ShareEngagementState.Success(p1)
}
