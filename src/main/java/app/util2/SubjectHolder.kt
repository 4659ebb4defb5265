/*
 * Lets nullable values pass through a BehaviorSubject: emit swaps null for lock, which observable
 * drops before casting to T.
 */
package app.util2

class SubjectHolder<T> {
    val subject = io.reactivex.subjects.BehaviorSubject.create<Any>()

    // Emitted in place of null values
    val lock = kotlin.Any()

    fun observable() =
        subject.filter { it !== lock }.map { it as T }

    @Suppress("UNCHECKED_CAST")
    fun emit(value: T?) {
        subject.onNext(value ?: lock)
    }
}
