/*
 * Forwards Q&A item actions: a non-empty questionId, or any actionId other than 1, calls
 * submitAnswer with all values; otherwise deleteQuestion receives the answerId.
 */
package ui

import adapters.QnaAdapter

class QuestionAnswerListener(host: QnaParticipateFragment) : QnaAdapter.ItemActionListener {

        private var host: QnaParticipateFragment = host

        override fun onAction(actionId: Int, pos: Int, questionId: String, answerId: String, answer: String) {
            if (questionId.length > 0) {
                host.submitAnswer(actionId, questionId, answerId, answer)
            } else if (actionId == 1) {
                host.deleteQuestion(answerId)
            } else {
                host.submitAnswer(actionId, questionId, answerId, answer)
            }
        }
    }
