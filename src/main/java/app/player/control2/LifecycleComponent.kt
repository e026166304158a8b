/*
 * Declares a start hook and a stop hook, which owners call as a pair.
 */
package app.player.control2

interface LifecycleComponent {
    fun onStart()
    fun onStop()
}
