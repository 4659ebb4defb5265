/*
 * Groups the survey and quiz enums; question types carry integer codes, and the survey codes jump
 * from 7 (LINK) to 11 (RATING).
 */
package com.torritra.survey

class SurveyTypeEnum {

    enum class SurveyQuizFeature {
        SURVEY,
        QUIZ
    }

    enum class QuizQuestionType(val value: Int) {
        CHECKBOX(1),
        RADIO(2)
    }

    enum class SurveyQuestionType(val value: Int) {
        TEXT(1),
        TEXT_AREA(2),
        DATE(3),
        DROPDOWN(4),
        CHECKBOX(5),
        RADIO(6),
        LINK(7),
        RATING(11),
        FILE(12)
    }
}
