package app.result

import com.torritra.models.common.CommonResponse

/**
 * Takes a CommonResponse of any payload type and wraps it as an exhibitor data success.
 */
object CommonResponseToExhibitorDataSuccess :
    Function1<CommonResponse<*>, ExhibitorAnalyticsStore.ExhibitorDataState.Success> {
    override fun invoke(
        it: CommonResponse<*>,
    ): ExhibitorAnalyticsStore.ExhibitorDataState.Success {
        return ExhibitorAnalyticsStore.ExhibitorDataState.Success(it)
    }
}
