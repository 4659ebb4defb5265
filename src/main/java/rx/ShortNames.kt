package rx

/** The short names this package's callers import, standing for the classes they mean. */
typealias DisposableComposite = io.reactivex.disposables.CompositeDisposable
