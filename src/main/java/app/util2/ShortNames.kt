package app.util2

/** The short names this package's callers import, standing for the classes they mean. */
typealias AppPrefsProvider = app.util2.AppPrefs.AppPrefsProvider
