/*
 * Gets PlayerOptionViewModel from a ViewModelProvider scoped to the given fragment, using the
 * injected factory to build it.
 */
package app.player.option

import androidx.lifecycle.ViewModelProvider

interface PlayerOptionViewModelProvisioner {

    companion object {
        fun createPlayerOptionViewModel(fragment: PlayerOptionDialogFragment, viewModelFactory: ViewModelProvider.Factory): PlayerOptionViewModel =
            ViewModelProvider(fragment, viewModelFactory).get(PlayerOptionViewModel::class.java)
    }
}
