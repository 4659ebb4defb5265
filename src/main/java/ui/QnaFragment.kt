package ui

/** The Q&A tab of a session, a room or a booth: the session screen names it QnaFragment. */
typealias QnaFragment = QnaParticipateFragment
