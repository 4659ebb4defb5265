package ui

/** The live chat of a session (also its main-stage chat): the session screen names it ChatFragment. */
typealias ChatFragment = GroupChatFragment
