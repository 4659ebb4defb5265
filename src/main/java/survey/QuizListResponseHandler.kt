/*
 * Applies a quiz list response to GeneralSurveyActivity: it clears the loading flag that
 * SurveyScrollListener sets, derives the page limit from totalCount, swaps in the new quiz list
 * through updateList, and ends paging once quizPage reaches that limit.
 */
package survey

import android.view.View
import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import java.util.ArrayList

class QuizListResponseHandler(private val activity: GeneralSurveyActivity) : (CommonResponse<GeneralQuizResponse>) -> Unit {
    override fun invoke(response: CommonResponse<GeneralQuizResponse>) {
        activity.hasMoreData = false
        val successData = response.success?.data
        val page = successData?.page

        // A null or zero page leaves listOffset and the shimmer as they were.
        val isEmptyList = page == 0
        if (page != null && !isEmptyList) {
            // Page count derived from the total, ten quizzes per page
            activity.listOffset = (response.success?.data?.totalCount ?: 0) / 10
            activity.binding.shimmerList.hideShimmerAdapter()
        }

        activity.quizItems?.clear()

        val list = response.success?.data?.list ?: ArrayList()
        GeneralSurveyActivity.updateList(activity, null, list, activity.surveyQuizFeature)


        // Once quizPage reaches listOffset, isFirstLoad turns false and SurveyScrollListener stops
        // requesting pages.
        if (activity.quizPage >= activity.listOffset) {
            activity.isFirstLoad = false
        }
        activity.binding.loadMoreProgress.visibility = View.GONE
    }
}
