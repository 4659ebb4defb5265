/*
 * Emits the holder's lock value, not the received one, whenever they differ.
 */
package app.util2

class EmitIfChanged(val subject: SubjectHolder<Any>) : (Any?) -> Unit {
    override fun invoke(`object`: Any?) {
        if (`object` != subject.lock) {
            subject.subject.onNext(subject.lock)
        }
    }
}
