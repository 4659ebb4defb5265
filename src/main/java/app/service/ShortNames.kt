package app.service

/** The short names this package's callers import, standing for the classes they mean. */
typealias ApiService = service.ApiService
