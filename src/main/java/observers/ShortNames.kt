package observers

/** The short names this package's callers import, standing for the classes they mean. */
typealias ObserverWrapper<T> = io.reactivex.internal.observers.LambdaObserver<T>
