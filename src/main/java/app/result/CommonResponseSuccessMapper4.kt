package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response in the Success variant of the share engagement state.
 */
internal object CommonResponseSuccessMapper4 :
    Function1<CommonResponse<Any>, ExhibitorAnalyticsStore.ShareEngagementState.Success2> {
    override fun invoke(p1: CommonResponse<Any>): ExhibitorAnalyticsStore.ShareEngagementState.Success2 =
        ExhibitorAnalyticsStore.ShareEngagementState.Success2(p1)
}
