/*
 * Declares a read of the last shown id as a String.
 */
package app.emergency

interface LastShownIdProvider {
    fun getLastShownId(): String
}
