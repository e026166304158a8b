/*
 * Two-call contract implemented by ActivityInViewLifecycle: register() to start, onDestroy() to
 * undo.
 */
package app.inview

interface InViewLifecycle {
    fun register()
    fun onDestroy()
}
