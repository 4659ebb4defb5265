package ui

import adapters.QnaAdapter

/**
 * Forwards answer submissions from the QnA adapter to the parent fragment.
 */
class AnswerListener(private val parentFragment: AskQuestionStatusFragment) : QnaAdapter.ItemActionListener {
    override fun onAction(position: Int, subPosition: Int, questionId: String, answerText: String, answer: String) {
        // subPosition and questionId are not forwarded; only the position and both answer values
        // reach the fragment.
        parentFragment.submitAnswer(position, answerText, answer)
    }
}
