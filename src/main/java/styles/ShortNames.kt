package styles

/** The short names this package's callers import, standing for the classes they mean. */
typealias ThemeStyleables = themestyles.ThemeStyleables
