/*
 * Single-method callback invoked when a dialog's dismiss action fires.
 */
package app.player.binder.x1.e.o

interface DismissCallback {
    fun onDismiss()
}
