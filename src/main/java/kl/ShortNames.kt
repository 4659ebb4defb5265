package kl

/** The short names this package's callers import, standing for the classes they mean. */
typealias a_2 = io.reactivex.disposables.CompositeDisposable
