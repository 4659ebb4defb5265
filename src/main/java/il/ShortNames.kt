package il

/** The short names this package's callers import, standing for the classes they mean. */
typealias d = io.reactivex.Completable
typealias k_2<T> = io.reactivex.Single<T>
