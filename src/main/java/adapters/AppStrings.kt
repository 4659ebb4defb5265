/*
 * Holds key strings as constants whose values equal their names, so every reader and writer shares
 * one spelling and a misspelled name fails at compile time.
 */
package adapters

/** The keys of a slot picked on a person's card, as MeetingSlotAdapter hands them to its listener. */
object AppStrings {
    const val selectedDate = "selectedDate"
    const val selectedStartTime = "selectedStartTime"
    const val meetingStartTime = "meetingStartTime"
    const val meetingEndTime = "meetingEndTime"
    const val entityOneID = "entityOneID"
    const val entityOneName = "entityOneName"
    const val quickSlotDismiss = "quickSlotDismiss"
    const val viewSlotsDismiss = "viewSlotsDismiss"
}
