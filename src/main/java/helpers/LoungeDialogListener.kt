package helpers

/** The lounge sheet's seat pick, under the name the lounge screen hands it on by. */
typealias LoungeDialogListener = app.util2.ChannelUserSelectListener
