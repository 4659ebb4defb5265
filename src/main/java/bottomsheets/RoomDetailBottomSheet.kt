package bottomsheets

/** A room's details with its join button: the room join sheet, under the name the rooms screen uses. */
typealias RoomDetailBottomSheet = app.ui.JoinRoomSheet
