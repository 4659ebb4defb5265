/*
 * Java-style getter and setter functions each read or write one model property directly. Three
 * adapter helpers clear the selections, read the radio mode or redraw the rows.
 */
package app.session.ui

import adapters2.OptionSelectAdapter
import com.torritra.models.quiz.QuizQuestion
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.session.model.response.AgendaX

// The models' properties in the accessor form the click listeners call them by.
fun AgendaX.getStream_recording_link() = stream_recording_link
fun AgendaX.is_featured() = is_featured
fun AgendaX.setInMySchedule(value: Boolean) { isInMySchedule = value }
fun SurveySaveRequest.setAnswer(value: Any?) { answer = value }
fun SurveySaveRequest.setAnswerOther(value: String?) { answerOther = value }
fun SurveySaveRequest.getAnswerOther() = answerOther
/**
 * The quiz answer takes a list of Ints, while the survey answer above accepts any value.
 */
fun QuizSaveRequest.setAnswer(value: ArrayList<Int>?) { answer = value }
fun QuizSaveRequest.setAnswerOther(value: String?) { answerOther = value }
fun QuizSaveRequest.getAnswerOther() = answerOther
fun SurveyQuestionsListItem.setSaveSurvey(value: Boolean) { saveSurvey = value }
fun QuizQuestion.setSaveQuiz(value: Boolean) { saveQuiz = value }
fun OptionSelectAdapter.isUseRadio() = useRadio
/**
 * Hands this adapter to the class-level clearSelections.
 */
fun OptionSelectAdapter.clearSelections() = OptionSelectAdapter.clearSelections(this)
/**
 * Rebinds every row, so it runs after selections change for them to show.
 */
fun OptionSelectAdapter.refresh() = notifyDataSetChanged()
