/*
 * Returns the player detail view model scoped to the given fragment, creating it with the supplied
 * factory when none exists yet.
 */
package app.player.navigation

import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.ui.player.detail.PlayerDetailViewModel

abstract class PlayerDetailViewModels {

    companion object {
        fun createViewModel(
            fragment: PlayerDetailFragment,
            viewModelFactory: ViewModelProvider.Factory
        ): PlayerDetailViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(PlayerDetailViewModel::class.java)
        }
    }
}
