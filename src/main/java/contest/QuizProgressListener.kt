/*
 * Reacts to changes in the answered count on ContestListFragment. It toggles the primary button or
 * the theme layout, and rewrites the secondary text to show either the unanswered count or the
 * all-answered message. quizItems must not be null.
 */
package contest

import android.view.View
import app.callback.IntValueCallback
import app.util2.AppHelper
import com.torritra.geckocon24.R

/**
 * Updates the quiz progress views when the answered count changes.
 */
class QuizProgressListener(val quizFragment: ContestListFragment) : IntValueCallback {

    /**
     * The button check uses the fragment's answeredCount, while the text below uses the passed
     * value.
     */
    override fun onIntValueChanged(value: Int) {
        val totalQuestions = quizFragment.quizItems!!.size
        if (quizFragment.answeredCount == totalQuestions) {
            quizFragment.binding?.primaryButton?.applyEnabledState(true)
        } else {
            quizFragment.binding?.themeLayout?.visibility = View.VISIBLE
        }

        // With 10 questions and a value of 7, this gives 3, which produces getUnansweredText(3,
        // 10). A value of 10 or more selects QUESTIONS_ANSWERED, with the total given for both
        // arguments.
        val remainingQuestions = quizFragment.quizItems!!.size - value
        if (remainingQuestions > 0) {
            quizFragment.binding?.secondaryBodyText?.text =
                quizFragment.getUnansweredText(
                    remainingQuestions,
                    quizFragment.quizItems?.size ?: 0
                )
        } else {
            quizFragment.binding?.secondaryBodyText?.text = quizFragment.getString(
                R.string.QUESTIONS_ANSWERED,
                AppHelper.instance.formatInt(quizFragment.quizItems?.size ?: 0),
                AppHelper.instance.formatInt(quizFragment.quizItems?.size ?: 0)
            )
        }
    }

}
