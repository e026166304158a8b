/*
 * Supplies the current time in milliseconds and in seconds.
 */
package app

interface Clock {

    fun millis(): Long

    fun seconds(): Long
}
