package app.callback

/**
 * Delivers two non-null strings together.
 */
interface PairStringCallback {
    fun onPairReceived(first: String, second: String)
}
