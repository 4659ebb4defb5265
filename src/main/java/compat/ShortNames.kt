package compat

/** The short names this package's callers import, standing for the classes they mean. */
typealias AppIcons = androidx.core.content.ContextCompat
