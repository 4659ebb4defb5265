/*
 * Lists the event's general surveys or quizzes, loading ten per page as the list scrolls. onCreate
 * picks the feature from the extras, wires the adapter, scroll listener and swipe refresh, and
 * observes both view models through their response handlers. It then loads the first page. The
 * handlers pass each page to updateList, which replaces or appends rows. Survey pages count from 0
 * and quiz pages from 1, which is why the first-page test differs. A question screen that ends
 * with RESULT_OK triggers the same refresh as a swipe.
 */
package com.torritra.ui.activity.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.SurveyQuizAdapter
import app.databinding.SurveysListBase
import app.schedule.RefreshHandler
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.survey.SurveyViewModel
import survey.GeneralSurveyBaseActivity
import survey.QuizItemClickListener
import survey.QuizListResponseHandler
import survey.SurveyItemClickListener
import survey.SurveyListResponseHandler
import survey.SurveyScrollListener

/**
 * The event's surveys or quizzes (the feature comes in the extra named after SURVEY), ten a page
 * as the list scrolls; a row opens SurveyQuestionActivity, and coming back reloads the list.
 */
class GeneralSurveyActivity : GeneralSurveyBaseActivity<SurveysListBase>() {

    companion object {
        /** Shows a loaded page: a refresh or the first page replaces the rows, later pages add. */
        @JvmStatic
        fun updateList(
            activity: GeneralSurveyActivity,
            surveys: ArrayList<GeneralSurveyListItem>?,
            quizzes: ArrayList<GeneralQuizListItem>?,
            feature: SurveyQuizFeature?
        ) {
            // A page replaces the rows when refreshing or when it is the first: quiz pages start
            // at 1 and surveys at 0. With quizPage 2 and no refresh, first is false and the rows
            // are appended.
            val first = activity.isRefreshing || (if (feature == SurveyQuizFeature.QUIZ) activity.quizPage <= 1 else activity.surveyPage <= 0)
            surveys?.let { activity.surveyItems?.addAll(it) }
            quizzes?.let { activity.quizItems?.addAll(it) }
            activity.adapter.setItems(surveys, quizzes, first)
            // Cleared after each page is shown, so the next scroll page is appended.
            activity.isRefreshing = false
        }
    }

    val binding: SurveysListBase get() = mBinding

    private val surveyViewModel by viewModels<SurveyViewModel>()
    private val quizViewModel by viewModels<QuizViewModel>()
    lateinit var adapter: SurveyQuizAdapter
    var layoutManager: LinearLayoutManager? = null

    var surveyItems: ArrayList<GeneralSurveyListItem>? = ArrayList()
    var quizItems: ArrayList<GeneralQuizListItem>? = ArrayList()
    /**
     * Survey paging starts at 0 and quiz paging at 1.
     */
    var surveyPage = 0
    var quizPage = 1
    var listOffset = 0
    var hasMoreData = false
    var isFirstLoad = true
    var isRefreshing = false
    var selectedOption = 0
    var loadedCount = 0
    var selectedPosition = 0
    var responsePosition = -1
    /**
     * The request code that onActivityResult waits for.
     */
    val surveyRequestCode = 301

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_general_survey)
        // A missing extra, or one of another type, means surveys.
        val feature = intent.getSerializableExtra(SurveyQuizFeature.SURVEY.toString()) as? SurveyQuizFeature ?: SurveyQuizFeature.SURVEY
        surveyQuizFeature = feature
        // The tab's name for the feature, falling back to the enum name when empty.
        binding.nameToolbar.text = getTabNameOrDefault(feature.name).ifEmpty { feature.name }
        binding.ivBack.setOnClickListener(app.click2.ClickDispatcher(14, this))

        adapter = SurveyQuizAdapter(this, SurveyItemClickListener(this, feature), QuizItemClickListener(this, feature), feature)
        layoutManager = LinearLayoutManager(this)
        binding.shimmerList.layoutManager = layoutManager
        binding.shimmerList.adapter = adapter
        binding.shimmerList.addOnScrollListener(SurveyScrollListener(this))
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshHandler.SessionRefresh(this))

        // Both responses are observed whatever the feature is; only one of them is loaded.
        surveyViewModel.surveyResponse.observe(this, Observer(SurveyListResponseHandler(this)))
        quizViewModel.generalQuiz.observe(this, Observer(QuizListResponseHandler(this)))
        when (feature) {
            SurveyQuizFeature.SURVEY -> loadSurveys()
            SurveyQuizFeature.QUIZ -> loadQuizzes()
        }
    }

    /** A page of the event's general surveys (survey/list). */
    fun loadSurveys() {
        // The request carries surveyPage as it stands, so the next page is loaded by advancing
        // surveyPage before the call.
        surveyViewModel.fetchGeneralSurvey(Request(Payload(GeneralSurveyRequest(0, 10, surveyPage, "GENERAL"))))
    }

    /** A page of the event's quizzes (engagement/quiz/detail). */
    fun loadQuizzes() {
        // The quiz page is sent as a plain map: page, a limit of 10, and type GENERAL.
        quizViewModel.fetchGeneralQuiz(hashMapOf("page" to quizPage, "limit" to 10, "type" to "GENERAL"))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK reloads; a cancelled question screen leaves the
        // list as it is.
        if (requestCode == surveyRequestCode && resultCode == Activity.RESULT_OK) {
            RefreshHandler.SessionRefresh(this).onRefresh()
        }
    }
}
