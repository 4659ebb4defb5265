package cb

/** The short names this package's callers import, standing for the classes they mean. */
typealias NetworkUtils = network.NetworkUtils
