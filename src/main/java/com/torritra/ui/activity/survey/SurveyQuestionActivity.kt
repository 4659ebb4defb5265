/*
 * Shows a survey's or quiz's questions one at a time, saving answers and ending with a completion
 * dialog. onCreate reads the extras and fills the shared save request, then observes the
 * questions, save and error data before fetching the questions. The response handlers fill the
 * question lists and the one-item current page, then call setupAdapter. saveAndMoveOn either sends
 * a save, whose handler moves on, or moves on itself. The move methods shift the 1-based
 * currentIndex and rebuild the page. File questions pass their views into the upload fields, pick
 * a file, copy it into the cache and upload it.
 */
package com.torritra.ui.activity.survey

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.SurveyQuestionAdapter
import app.databinding.DualViewBinding
import androidx.databinding.DataBindingUtil
import app.databinding.ShimmerKonfettiBinding
import app.databinding.SuffixFieldBinding
import app.databinding.SurveyBinding
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.quiz.QuizQuestion
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.viewmodels.quiz.QuizQuestionsViewModel
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import survey.QuizQuestionsLoadedHandler
import survey.QuizSaveResponseHandler
import survey.SurveyQuestionBaseActivity
import survey.SurveyQuestionsResponseHandler
import survey.SurveySaveResponseHandler
import survey.SurveyUploadListener
import survey.SurveyItemChangeListener
import java.io.File
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import java.util.Calendar

/**
 * Answers a survey (extra "survey_id") or a quiz ("quiz_id"), one question a page: each answer is
 * saved as the user moves on, and a required question left empty stops the move. The feature comes
 * in the extra named after SURVEY, the type ("SESSION" or "GENERAL") in "session", the session in
 * "module_id"; "camefrom" is NOTIFICATION when a push opened it.
 */
class SurveyQuestionActivity : SurveyQuestionBaseActivity<SurveyBinding>() {

    companion object {
        const val NO_VALUE = 0
        /**
         * The request code that onActivityResult accepts from the file picker.
         */
        private const val PICK_FILE = 501

        /** Shows the current page (one question) in the list, with the buttons for where it stands. */
        @JvmStatic
        fun setupAdapter(activity: SurveyQuestionActivity) = with(activity) {
            val views = binding as ShimmerKonfettiBinding
            if (surveyQuizFeature == SurveyQuizFeature.QUIZ) {
                // The page holds one question; an empty page shows nothing and leaves the buttons
                // as they are.
                val question = currentQuizPage.lastOrNull() ?: return
                quizSaveRequest.questionId = question._id
                // A quiz question starts with no answer, while a survey question restores its
                // saved answer, so returning to an answered survey question shows and keeps it.
                quizSaveRequest.answer = null
                questionAdapter = SurveyQuestionAdapter(this, quizQuestion = question, quizSaveRequest = quizSaveRequest)
            } else {
                val question = currentSurveyPage.lastOrNull() ?: return
                surveySaveRequest.questionId = question._id
                surveySaveRequest.answer = question.answerDetails?.answer
                surveySaveRequest.answerOther = question.answerDetails?.answerOther
                questionAdapter = SurveyQuestionAdapter(this, surveyQuestion = question, surveySaveRequest = surveySaveRequest)
            }
            views.shimmerList.adapter = questionAdapter
            // The back button hides on the first question, where currentIndex is 1.
            views.secondaryButton.visibility = if (currentIndex > 1) View.VISIBLE else View.GONE
            // On the last question, for example 5 of 5, the action button replaces the primary
            // one; both run saveAndMoveOn.
            val last = currentIndex >= totalQuestions
            views.primaryButton.visibility = if (last) View.GONE else View.VISIBLE
            views.actionButton.visibility = if (last) View.VISIBLE else View.GONE
        }
    }

    val binding: ViewDataBinding get() = mBinding

    private val surveyViewModel by viewModels<SurveyQuestionsViewModel>()
    private val quizViewModel by viewModels<QuizQuestionsViewModel>()

    /**
     * The full question lists; the current-page lists hold only the question on screen.
     */
    @JvmField var surveyQuestions = ArrayList<SurveyQuestionsListItem>()
    var quizQuestions = ArrayList<QuizQuestion>()
    var currentSurveyPage = ArrayList<SurveyQuestionsListItem>()
    var currentQuizPage = ArrayList<QuizQuestion>()
    /**
     * Compared with currentIndex to find the last question.
     */
    var totalQuestions = 0
    private var completedDialog: AlertDialog? = null

    /** 1-based: the question on screen is at currentIndex - 1. */
    @JvmField var currentIndex = 1
    /**
     * One save request per feature, reused for every question and shared with the save handler and
     * adapter; its question and answer fields are overwritten on each move.
     */
    @JvmField var surveySaveRequest = SurveySaveRequest()
    var quizSaveRequest = QuizSaveRequest()
    var questionAdapter: SurveyQuestionAdapter? = null

    var surveyId = ""
    var quizId = ""
    var moduleId = ""
    /**
     * Defaults to GENERAL when the "session" extra is absent.
     */
    var surveyType = "GENERAL"
    /**
     * Holds the "camefrom" extra.
     */
    var pendingValue = ""
    var selectedValue = ""
    var selectedText = ""
    var totalScore = ""
    var maxScore = ""
    var calendar: Calendar? = null

    // The views of the file question being uploaded, handed over by its upload click.
    @JvmField var leftLayout: LinearLayout? = null
    @JvmField var bottomLayout: LinearLayout? = null
    @JvmField var imageView: ImageView? = null
    @JvmField var headerText: TextView? = null
    @JvmField var captionView: HDSCaptionTextView? = null
    @JvmField var subtitleView: HDSCaptionTextView? = null
    @JvmField var currentSurveyItem: SurveyQuestionsListItem? = null
    @JvmField var mimeTypes: ArrayList<*>? = null
    @JvmField var storagePermissionRequestCode = 502
    var dateLayout: SuffixFieldBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_survey_question)
        val extras = intent.extras ?: Bundle()
        // Without a feature extra, a "quiz_id" extra alone makes it a quiz.
        surveyQuizFeature = (extras.getSerializable(SurveyQuizFeature.SURVEY.toString()) as? SurveyQuizFeature)
            ?: if (extras.containsKey("quiz_id")) SurveyQuizFeature.QUIZ else SurveyQuizFeature.SURVEY
        surveyId = extras.getString("survey_id", "") ?: ""
        quizId = extras.getString("quiz_id", "") ?: ""
        moduleId = extras.getString("module_id", "") ?: ""
        surveyType = extras.getString("session", "GENERAL") ?: "GENERAL"
        pendingValue = extras.getString("camefrom", "") ?: ""

        val views = mBinding as ShimmerKonfettiBinding
        views.block1Empty_logo.setOnClickListener(app.click.ClickDispatcher(4, this))
        views.shimmerList.layoutManager = LinearLayoutManager(this)
        // A shimmer placeholder fills the list until the questions arrive.
        views.shimmerList.setDemoLayoutReference(R.layout.item_survey_shimmer)
        views.shimmerList.showShimmerAdapter()
        views.primaryButton.setOnClickListener { saveAndMoveOn() }
        views.actionButton.setOnClickListener { saveAndMoveOn() }
        views.secondaryButton.setOnClickListener { moveBack() }
        // Both move buttons stay hidden until setupAdapter places them.
        views.secondaryButton.visibility = View.GONE
        views.primaryButton.visibility = View.GONE

        if (surveyQuizFeature == SurveyQuizFeature.QUIZ) {
            quizSaveRequest.quizId = quizId
            quizSaveRequest.quizType = surveyType
            // A moduleId that is not a number is sent as a null context id.
            quizSaveRequest.contextId = moduleId.toIntOrNull()
            // All three observers are attached before the fetch.
            quizViewModel.quizQuestions.observe(this, Observer(QuizQuestionsLoadedHandler(this)))
            quizViewModel.quizSave.observe(this, Observer(QuizSaveResponseHandler(this, quizSaveRequest)))
            quizViewModel.error.observe(this) { toggleSurveyError(it?.message) }
            quizViewModel.fetchQuizQuestions(Request(Payload(QuizQuestionsRequest(quizId, surveyType, moduleId, moduleId.toIntOrNull()))))
        } else {
            surveySaveRequest.surveyId = surveyId
            surveySaveRequest.surveyType = surveyType
            surveySaveRequest.moduleId = moduleId.toIntOrNull()
            surveyViewModel.questionsResponse.observe(this, Observer(SurveyQuestionsResponseHandler(this)))
            surveyViewModel.saveResponse.observe(this, Observer(SurveySaveResponseHandler(this, surveySaveRequest)))
            surveyViewModel.error.observe(this) { toggleSurveyError(it?.message) }
            surveyViewModel.fetchSurveyQuestions(Request(Payload(SurveyQuestionsRequest(surveyId, surveyType, moduleId.toIntOrNull()))))
        }
    }

    /** The date question's field, bound by the question list. */
    @JvmName("getDateLayoutFn") // the property of this name has the plain JVM getter/setter
    fun getDateLayout(): SuffixFieldBinding = dateLayout!!

    /** Answered questions out of all, on the bar and in its label. */
    fun updateProgress() {
        // A question counts as answered when it has answerDetails.
        val answered = if (surveyQuizFeature == SurveyQuizFeature.QUIZ) quizQuestions.count { it.answerDetails != null }
        else surveyQuestions.count { it.answerDetails != null }
        val views = mBinding as ShimmerKonfettiBinding
        // The max is kept at least 1, so a survey with no questions still gets a valid bar.
        views.block2Error_progressBar.max = maxOf(totalQuestions, 1)
        views.block2Error_progressBar.progress = answered
        views.vSummaryText.text = "$answered/$totalQuestions"
    }

    /**
     * Checks the question on screen: a required one needs an answer and none may hold an error. A
     * changed answer is saved and the response handler moves on; an unchanged one moves on at once.
     */
    private fun saveAndMoveOn() {
        if (surveyQuizFeature == SurveyQuizFeature.QUIZ) {
            val question = quizQuestions.getOrNull(currentIndex - 1) ?: return
            // The ids of the options the user selected.
            val chosen = ArrayList(question.options.orEmpty().filter { it.isSelected }.mapNotNull { it.id })
            // Blank only when nothing is chosen and the question has no earlier answer.
            if (chosen.isEmpty() && question.answerDetails == null) {
                toggleSurveyError(getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK))
                return
            }
            // A question answered before moves on without saving again.
            if (question.answerDetails == null) {
                quizSaveRequest.questionId = question._id
                quizSaveRequest.answer = chosen
                quizViewModel.saveQuiz(Request(Payload(quizSaveRequest)))
            } else {
                moveToNextQuizQuestion()
            }
            return
        }
        // An index past the list does nothing.
        val question = surveyQuestions.getOrNull(currentIndex - 1) ?: return
        val answer = surveySaveRequest.answer
        // Empty means null, an empty string form, or an empty collection; an empty list counts as
        // empty.
        val empty = answer == null || answer.toString().isEmpty() || (answer is Collection<*> && answer.isEmpty())
        // A question holding an error blocks the move even when optional; required is "YES" in any
        // case.
        if (question.isError || (empty && question.isRequired.equals("YES", true))) {
            toggleSurveyError(getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK))
            return
        }
        // A question marked saveSurvey with an answer is sent, and its handler moves on; an
        // optional empty one moves on without a request.
        if (question.saveSurvey && !empty) {
            surveySaveRequest.questionId = question._id
            surveyViewModel.saveSurvey(Request(Payload(surveySaveRequest)))
        } else {
            moveToNextSurveyQuestion()
        }
    }

    private fun moveBack() {
        // Does nothing on the first question.
        if (currentIndex <= 1) return
        currentIndex--
        if (surveyQuizFeature == SurveyQuizFeature.QUIZ) {
            currentQuizPage.clear()
            currentQuizPage.add(quizQuestions[currentIndex - 1])
        } else {
            currentSurveyPage.clear()
            currentSurveyPage.add(surveyQuestions[currentIndex - 1])
        }
        setupAdapter(this)
    }

    fun moveToNextSurveyQuestion() {
        // On the last question the dialog opens and currentIndex is not advanced.
        if (currentIndex >= totalQuestions) {
            showCompleted(getString(R.string.COMPLETED))
            return
        }
        currentIndex++
        currentSurveyPage.clear()
        currentSurveyPage.add(surveyQuestions[currentIndex - 1])
        setupAdapter(this)
    }

    fun moveToNextQuizQuestion() {
        if (currentIndex >= totalQuestions) {
            // With a max score the dialog shows it: totalScore "7" and maxScore "10" give
            // "<QUIZ_SCORE> : 7/10".
            showCompleted(if (maxScore.isNotEmpty()) getString(R.string.QUIZ_SCORE) + " : $totalScore/$maxScore"
                else getString(R.string.COMPLETED))
            return
        }
        currentIndex++
        currentQuizPage.clear()
        currentQuizPage.add(quizQuestions[currentIndex - 1])
        setupAdapter(this)
    }

    /** The question's error line shows the message (a refused or failed save). */
    fun toggleSurveyError(message: String? = null) {
        // A null or empty message shows the generic error instead.
        val text = message?.takeIf { it.isNotEmpty() } ?: getString(R.string.SOMETHING_WENT_WRONG)
        // The message goes on the current question's error line, or in a toast when the adapter
        // has none.
        val errorView = questionAdapter?.errorView
        if (errorView != null) {
            errorView.text = text
            errorView.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        }
    }

    /** The end of the survey or quiz: a dialog over the confetti; closing it closes the screen. */
    private fun showCompleted(message: String) {
        val views = mBinding as ShimmerKonfettiBinding
        // Disabled so the final answer cannot be submitted again.
        views.actionButton.isEnabled = false
        // Confetti streams for 2000 ms from a line just above the top edge, 50 px wider than the
        // screen on each side.
        views.konfettiView.build().addColors(-0x100, -0xff0100, -0xff01).setDirection(0.0, 359.0)
            .setFadeOutEnabled(true).setTimeToLive(2000L).addShapes(Shape.Square, Shape.Circle).addSizes(Size(12))
            .setPosition(-50f, resources.displayMetrics.widthPixels + 50f, -50f, -50f).streamFor(300, 2000L)
        val dialogBinding: DualViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.survey_completed_dialog, null, false)
        (dialogBinding.secondView as TextView).text = message
        // The dialog cannot be cancelled, so only its button closes it; it is kept so onDestroy
        // can dismiss it.
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).create().also { completedDialog = it }
        dialogBinding.firstView.setOnClickListener(app.clicks.ClickDispatcher(5, this, dialog))
        dialog.show()
    }

    override fun onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window.
        completedDialog?.dismiss()
        super.onDestroy()
    }

    /** Picks a file of the question's types; the result is uploaded (survey/<organiser>/<name>). */
    fun openFilePicker() {
        // Any openable file, narrowed below to the question's types.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        // An empty or null list of types leaves every type allowed.
        mimeTypes?.takeIf { it.isNotEmpty() }?.let { types -> intent.putExtra(Intent.EXTRA_MIME_TYPES, types.map { it.toString() }.toTypedArray()) }
        startActivityForResult(intent, PICK_FILE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores any other result, a cancel, or a result with no file.
        if (requestCode != PICK_FILE || resultCode != Activity.RESULT_OK || uri == null) return
        // An unknown type is sent as a generic binary stream.
        val type = contentResolver.getType(uri) ?: "application/octet-stream"
        // Keeps the part after the last '/' only if it has a dot: "primary:Docs/cv.pdf" gives
        // "cv.pdf", while "document:1234" gives "upload.bin".
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') } ?: "upload.bin"
        val file = File(cacheDir, name)
        // The file is copied into the cache so the upload reads a plain File; a later pick with
        // the same name overwrites it.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        // The picked name shows on the question's file header.
        headerText?.text = name
        uploadFile(file, type, "survey", SurveyUploadListener(this), SurveyItemChangeListener(this), true)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker opens on any answer to this request, whether or not the permission was
        // granted.
        if (requestCode == storagePermissionRequestCode) openFilePicker()
    }
}
