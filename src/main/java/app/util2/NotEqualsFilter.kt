/*
 * Passes values unequal to the holder's lock, comparing with equals.
 */
package app.util2

class NotEqualsFilter(val subject: SubjectHolder<Any>) : (Any?) -> Boolean {

    override fun invoke(`object`: Any?): Boolean {
        return `object` != subject.lock
    }
}
