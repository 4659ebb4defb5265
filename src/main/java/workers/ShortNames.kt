package workers

/** The short names this package's callers import, standing for the classes they mean. */
typealias WorkerSchedulers = io.reactivex.schedulers.Schedulers
