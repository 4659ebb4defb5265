package app.schedule

/** My schedule's sessions tab, as its list callbacks name it. */
typealias MeetingsFragment = app.mysession.MySessionFragment
