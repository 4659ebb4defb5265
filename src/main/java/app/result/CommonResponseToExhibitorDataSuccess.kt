/*
 * Wraps an exhibitor CommonResponse unchanged in the ExhibitorDataState success state; as a
 * Function1 object it can be passed around as a plain function value.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorResponse

object CommonResponseToExhibitorDataSuccess :
    Function1<CommonResponse<ExhibitorResponse>, ExhibitorAnalyticsStore.ExhibitorDataState.Success> {
    override fun invoke(
        it: CommonResponse<ExhibitorResponse>,
    ): ExhibitorAnalyticsStore.ExhibitorDataState.Success {
        return ExhibitorAnalyticsStore.ExhibitorDataState.Success(it)
    }
}
