/*
 * Extension properties read and write SessionDetailActivity's commentItem and openQnaOnLoad under
 * other names, so setting targetComment or shouldScrollToTarget changes those fields directly.
 * fetchQuestions hands its request straight to the view model's submitQuestion.
 */
package ui

import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest

/** The comment the session screen was opened on, which its Q&A lists scroll to. */
var SessionDetailActivity.targetComment: CommentsItem?
    get() = commentItem
    set(value) { commentItem = value }

var SessionDetailActivity.shouldScrollToTarget: Boolean
    get() = openQnaOnLoad
    set(value) { openQnaOnLoad = value }

/** A session's questions, which the server sends as comments. */
fun GetQnAQuestionsViewModel.fetchQuestions(request: Request<QnARequest>) = submitQuestion(request)
