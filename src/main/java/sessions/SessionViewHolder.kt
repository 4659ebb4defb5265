package sessions

/** The agenda card holder that opens a session and removes it from my schedule. */
typealias SessionViewHolder = app.ui.click.SessionViewHolder
