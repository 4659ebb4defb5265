/*
 * Drives paging for GeneralSurveyActivity: on each downward scroll it reads the visible count,
 * loaded count and first visible position from the layout manager, and when the end is visible, no
 * load is running and isFirstLoad holds, it shows the spinner and loads the next page for the
 * current feature.
 */
package survey

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.ui.activity.survey.GeneralSurveyActivity

class SurveyScrollListener(private val activity: GeneralSurveyActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            // These !! throw if layoutManager is null, so it must be set before scrolling starts.
            activity.selectedOption = activity.layoutManager?.childCount!!
            activity.loadedCount = activity.layoutManager?.itemCount!!
            activity.selectedPosition = activity.layoutManager?.findFirstVisibleItemPosition()!!
            // Load the next page once the end of the list comes into view
            if (!activity.hasMoreData && (activity.selectedOption + activity.selectedPosition) >= activity.loadedCount && activity.isFirstLoad) {
                if (!activity.hasMoreData) {
                    activity.binding.loadMoreProgress.visibility = View.VISIBLE
                    activity.hasMoreData = true
                    // Both counters advance whichever feature is active; each response handler
                    // compares only its own counter with listOffset.
                    activity.surveyPage++
                    activity.quizPage++
                    when (activity.surveyQuizFeature) {
                        SurveyQuizFeature.SURVEY -> activity.loadSurveys()
                        SurveyQuizFeature.QUIZ -> activity.loadQuizzes()
                        else -> {}
                    }
                }
            }
        }
    }
}
