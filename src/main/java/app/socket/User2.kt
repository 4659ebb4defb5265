package app.socket

/** The socket user under the name the Q&A status list builds it by (names, id, organisation, designation). */
typealias User2 = User
