package api

/** The short names this package's callers import, standing for the classes they mean. */
typealias ApiCall<T> = io.reactivex.Single<T>
