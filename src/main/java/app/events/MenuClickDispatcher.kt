package app.events

/** The list click dispatcher under the name the navigation menu's rows use (kind 7: a menu row). */
typealias MenuClickDispatcher = ClickDispatcher
