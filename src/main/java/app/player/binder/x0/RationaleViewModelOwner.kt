/*
 * Lets the dialog fragment reach its target fragment's rationale view model.
 */
package app.player.binder.x0

interface RationaleViewModelOwner {
    fun viewModel(): PermissionRationaleViewModel
}
