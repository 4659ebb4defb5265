package adapters

/**
 * A shared callback that accepts a Boolean and does nothing, for callers that require a listener
 * but need no reaction.
 */
object BooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The value is ignored.
    }
}
