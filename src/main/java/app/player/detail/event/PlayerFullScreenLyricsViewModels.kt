/*
 * Gets the PlayerLyricsViewModel scoped to the given fragment from the factory; repeated calls for
 * the same fragment return the same instance.
 */
package app.player.detail.event

import androidx.lifecycle.ViewModelProvider

abstract class PlayerFullScreenLyricsViewModels {

    companion object {

        fun createViewModel(fragment: PlayerFullScreenLyricsFragment, viewModelFactory: ViewModelProvider.Factory) =
            ViewModelProvider(fragment, viewModelFactory).get(PlayerLyricsViewModel::class.java)
    }
}
