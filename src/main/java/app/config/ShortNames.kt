package app.config

/** The short names this package's callers import, standing for the classes they mean. */
typealias EventConfig = config.EventConfig
