package app.core.mobile.ui.player.lyrics.fullscreen;

import c.r.d0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerFullScreenLyricsViewModelFactory implements Factory<PlayerLyricsViewModel> {
    /**
     * Creates the view model through the companion from the fragment and factory, then passes it
     * through g_2.d.
     */
    public static PlayerLyricsViewModel create(
        PlayerFullScreenLyricsFragment fragment,
        d0.b_2 viewModelFactory
    ) {
        return Preconditions.checkNotNullFromProvides(PlayerFullScreenLyricsViewModels.Companion.createViewModel(fragment, viewModelFactory));
    }
}
