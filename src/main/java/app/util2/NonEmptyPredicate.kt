/*
 * Accepts strings of at least one character; NON_EMPTY is a shared instance.
 */
package app.util2

class NonEmptyPredicate : (String) -> Boolean {

    override fun invoke(message: String): Boolean {
        return message.isNotEmpty()
    }

    companion object {

        val NON_EMPTY = NonEmptyPredicate()
    }

}
