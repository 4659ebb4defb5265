package mainthread

/** The short names this package's callers import, standing for the classes they mean. */
typealias MainThreadSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
