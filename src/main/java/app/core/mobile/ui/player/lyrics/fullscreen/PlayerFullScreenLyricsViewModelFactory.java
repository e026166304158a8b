package app.core.mobile.ui.player.lyrics.fullscreen;

import androidx.lifecycle.ViewModelProvider;
import app.player.detail.event.PlayerFullScreenLyricsViewModels;
import app.player.detail.event.PlayerLyricsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerFullScreenLyricsViewModelFactory {
    /**
     * Creates the view model through the companion from the fragment and factory, then passes it
     * through Preconditions.checkNotNullFromProvides.
     */
    public static PlayerLyricsViewModel create(
        PlayerFullScreenLyricsFragment fragment,
        ViewModelProvider.Factory viewModelFactory
    ) {
        return Preconditions.checkNotNullFromProvides(PlayerFullScreenLyricsViewModels.Companion.createViewModel(fragment, viewModelFactory));
    }
}
