/*
 * Signs in as Alice before each test. open() then launches the main screen, taps the survey or
 * quiz button, picks the first entry of GeneralSurveyActivity's list and waits for
 * SurveyQuestionActivity to load its questions. The question screen's binding is read as
 * ShimmerKonfettiBinding. page() gives the current question's view, and next() presses the visible
 * forward button and waits for a given currentIndex. answers() reads survey 701 back from the
 * server, so the assertions check what was actually saved. The views helpers walk the view tree to
 * find widgets by type.
 */
package com.torritra.ui.activity.survey

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.databinding.ShimmerKonfettiBinding
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import org.json.JSONObject
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The survey and quiz jobs through their screens, as the main screen's "start survey" and "start
 * quiz" buttons open them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyQuestionActivityTest {

    @After
    fun close() = AppStart.close()

    /**
     * Set in signIn before every test, so answers() and the tests can use it.
     */
    private lateinit var token: String

    @Before
    fun signIn() {
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
    }

    /**
     * Returns survey 701's questions in server order; answerDetails is null for any question not
     * yet answered.
     */
    private fun answers() = StandInApi.post("survey/details", JSONObject().put("surveyId", "701"), token)
        .getJSONArray("surveyQuestionList").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private fun open(feature: SurveyQuizFeature): SurveyQuestionActivity {
        val main = AppStart.launch()
        // QUIZ picks tvStartQuiz; every other feature value picks tvTakeSurvey.
        val button = main.findViewById<View>(if (feature == SurveyQuizFeature.QUIZ) R.id.tvStartQuiz else R.id.tvTakeSurvey)
        StandInApi.await("the survey and quiz buttons") { button.takeIf { it.isShown } }
        AppStart.onScreen(button).performClick()
        val list = AppStart.open(AppStart.next(main, "the list screen", GeneralSurveyActivity::class.java)) as GeneralSurveyActivity
        // Waits until the adapter has at least one item, then takes the first child row.
        val row = StandInApi.await("the list") { list.binding.shimmerList.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.getChildAt(0) }
        // In that row, the first TextView with a click listener is the one that opens the
        // questions.
        views<TextView>(AppStart.onScreen(row)).first { it.hasOnClickListeners() }.let(AppStart::onScreen).performClick()
        val screen = AppStart.open(AppStart.next(list, "the questions' screen")) as SurveyQuestionActivity
        // Both the question count and a drawn page are required. takeIf turns false into null, so
        // await keeps polling.
        StandInApi.await("the questions") { (screen.totalQuestions > 0 && (screen.binding as ShimmerKonfettiBinding).shimmerList.childCount > 0).takeIf { it } }
        AppStart.onScreen(page(screen))
        return screen
    }

    private fun page(screen: SurveyQuestionActivity) = (screen.binding as ShimmerKonfettiBinding).shimmerList.getChildAt(0)

    private fun next(screen: SurveyQuestionActivity, index: Int) {
        val views = screen.binding as ShimmerKonfettiBinding
        // primaryButton is pressed while it is visible; otherwise actionButton is pressed.
        AppStart.onScreen(if (views.primaryButton.visibility == View.VISIBLE) views.primaryButton else views.actionButton).performClick()
        // currentIndex counts from 1, so the first question is 1 and the index passed here is the
        // question number expected next.
        StandInApi.await("question $index") { (screen.currentIndex == index && views.shimmerList.childCount > 0).takeIf { it } }
    }

    @Test
    fun answersTheSurveyAndARequiredEmptyQuestionIsRefused() {
        val screen = open(SurveyQuizFeature.SURVEY)
        val views = screen.binding as ShimmerKonfettiBinding

        // The rating is required: moving on without one shows the error and saves nothing.
        AppStart.onScreen(views.primaryButton).performClick()
        StandInApi.await("the error") { (screen.questionAdapter!!.errorView.visibility == View.VISIBLE).takeIf { it } }
        // The screen is still on question 1, and the server has no answers for any question.
        assertEquals(1, screen.currentIndex)
        assertTrue(answers().all { it.isNull("answerDetails") })

        // Four of five, then Day 2, then Hardware and an "other" topic, then a text.
        views<View>(page(screen)).filter { it is com.torritra.hdscomponents.button.HDSCustomThemeButton }[3].let(AppStart::onScreen).performClick()
        next(screen, 2)
        // An option is tapped through its label's parent view, the row that carries the click.
        views<TextView>(page(screen)).first { it.text.toString() == "Day 2" }.let { AppStart.onScreen(it.parent as View).performClick() }
        next(screen, 3)
        views<TextView>(page(screen)).first { it.text.toString() == "Hardware" }.let { AppStart.onScreen(it.parent as View).performClick() }
        // EditText extends TextView, so it is excluded here to make the match the option's label
        // rather than an input field.
        views<TextView>(page(screen)).first { it.text.toString() == screen.getString(com.torritra.geckocon24.R.string.OTHER) && it !is EditText }
            .let { AppStart.onScreen(it.parent as View).performClick() }
        // Choosing the "other" option shows an EditText; the first visible one takes the free
        // text.
        views<EditText>(page(screen)).first { it.visibility == View.VISIBLE }.setText("Robots")
        next(screen, 4)
        views<EditText>(page(screen)).first().setText("More coffee")
        AppStart.onScreen(views.actionButton).performClick()
        StandInApi.await("the end") { (ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true).takeIf { it } }

        val answers = answers().map { it.getJSONObject("answerDetails") }
        assertEquals(4, answers[0].getInt("answer"))
        assertEquals("2", answers[1].getString("answer"))
        // Hardware is saved as 1 and the "other" option as -1, with its typed text kept in
        // answerOther.
        assertEquals(listOf(1, -1), answers[2].getJSONArray("answer").let { a -> (0 until a.length()).map { a.getInt(it) } })
        assertEquals("Robots", answers[2].getString("answerOther"))
        assertEquals("More coffee", answers[3].getString("answer"))
        // After the last answer and actionButton, the first survey in the list reports
        // responseType "COMPLETED".
        assertEquals("COMPLETED", StandInApi.post("survey/list", JSONObject().put("currentPage", 0).put("limit", 10), token)
            .getJSONArray("surveys").getJSONObject(0).getString("responseType"))
    }

    @Test
    fun aTopicTickedAgainAfterUntickingBothIsTheOnlyOneSaved() {
        val screen = open(SurveyQuizFeature.SURVEY)
        views<View>(page(screen)).filter { it is com.torritra.hdscomponents.button.HDSCustomThemeButton }[3].let(AppStart::onScreen).performClick()
        next(screen, 2)
        next(screen, 3)
        // Hardware and Software ticked, both unticked, then Hardware ticked again.
        for (topic in listOf("Hardware", "Software", "Hardware", "Software", "Hardware")) {
            views<TextView>(page(screen)).first { it.text.toString() == topic }.let { AppStart.onScreen(it.parent as View).performClick() }
        }
        next(screen, 4)
        // The topics are saved only after moving on, so the test polls until answerDetails
        // appears.
        val answer = StandInApi.await("the topics saved") { answers()[2].optJSONObject("answerDetails")?.optJSONArray("answer") }
        assertEquals(listOf(1), (0 until answer.length()).map { answer.getInt(it) })
    }

    @Test
    fun theQuizScoreIsTheServersCount() {
        val screen = open(SurveyQuizFeature.QUIZ)
        // Q1 right (option 2), Q2 wrong (option 2): one of two, 10 of 20 points.
        views<TextView>(page(screen)).first { it.text.toString() == "Van der Waals forces" }.let { AppStart.onScreen(it.parent as View).performClick() }
        next(screen, 2)
        views<TextView>(page(screen)).first { it.text.toString() == "Three" }.let { AppStart.onScreen(it.parent as View).performClick() }
        AppStart.onScreen((screen.binding as ShimmerKonfettiBinding).actionButton).performClick()
        StandInApi.await("the score") { (ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true).takeIf { it } }
        // totalScore and maxScore are kept as strings, exactly as the screen received them.
        assertEquals("10", screen.totalScore)
        assertEquals("20", screen.maxScore)
        // The score dialog must have a line ending with "10/20".
        assertTrue(views<TextView>(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView).any { it.text.endsWith("10/20") })
    }

    /**
     * The reified form lets callers write views<EditText>(root) without passing a Class.
     */
    private inline fun <reified T : View> views(root: View): List<T> = views(root, T::class.java)

    /**
     * Depth-first: the root comes before its children, and children come in order, so first()
     * returns the earliest match in layout order.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(root) }?.cast(root)) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())
}
