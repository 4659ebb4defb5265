/*
 * A single shared function object that accepts a Boolean and does nothing.
 */
package adapters2

object BooleanNoOpAction : (Boolean) -> Unit {
    override fun invoke(id : Boolean) {}
}
