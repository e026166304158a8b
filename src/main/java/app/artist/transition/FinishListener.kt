/*
 * Callback contract with a single method, invoked when something finishes.
 */
package app.artist.transition

interface FinishListener {
    fun onFinished()
}
