/*
 * Declares the callback a toolbar's back button invokes when tapped.
 */
package app.player.binder.z1

interface ToolbarBackListener {
    fun onBackClicked()
}
