package contest.ui

/** Callback for string values that does nothing. */
val NoOpStringCallback: (String) -> Unit = {}
