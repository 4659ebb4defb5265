/*
 * Applies a survey list response to GeneralSurveyActivity: it clears the loading flag that
 * SurveyScrollListener sets, takes totalPages as the page limit, swaps in the new survey list
 * through updateList, and ends paging once surveyPage reaches that limit.
 */
package survey

import android.view.View
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import java.util.ArrayList

class SurveyListResponseHandler(private val activity: GeneralSurveyActivity) : (CommonResponse<GeneralSurveyResponse>) -> Unit {
    override fun invoke(response: CommonResponse<GeneralSurveyResponse>) {
        activity.hasMoreData = false
        val successData = response.success?.data
        val totalPages = successData?.totalPages

        // A null or zero totalPages leaves listOffset and the shimmer as they were.
        val isEmptyList = totalPages == 0
        if (totalPages != null && !isEmptyList) {
            activity.listOffset = response.success?.data?.totalPages ?: 0
            activity.binding.shimmerList.hideShimmerAdapter()
        }

        activity.surveyItems?.clear()

        val list = response.success?.data?.list ?: ArrayList()
        GeneralSurveyActivity.updateList(activity, list, null, activity.surveyQuizFeature)

        // For example, with totalPages 3, reaching surveyPage 3 sets isFirstLoad false, and
        // SurveyScrollListener then stops loading.
        if (activity.surveyPage >= activity.listOffset) {
            activity.isFirstLoad = false
        }
        activity.binding.loadMoreProgress.visibility = View.GONE
    }
}
