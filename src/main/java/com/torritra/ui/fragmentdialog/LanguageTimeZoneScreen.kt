/*
 * Which of the sheet's three views is showing: the main form or one of the two lists.
 */
package com.torritra.ui.fragmentdialog

/**
 * The screens of the language and time zone sheet: the two fields with save, or one of the lists.
 */
enum class LanguageTimeZoneScreen {
    LANGUAGE_TIMEZONE_MAIN_SCREEN,
    LANGUAGE_LISTING_SCREEN,
    TIMEZONE_LISTING_SCREEN
}
