/*
 * Contract for any source that supplies a single integer on request.
 */
package app.common

interface NumberProvider{
    fun getNumber():Int
}
