package dialogs

/** A lounge table's details with its seats: the lounge join sheet, under the name the lounge screen uses. */
typealias LoungeDetailsBottomSheet = app.ui.LoungeJoinSheet
