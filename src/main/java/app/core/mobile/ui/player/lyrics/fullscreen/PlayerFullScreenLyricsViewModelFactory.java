package app.core.mobile.ui.player.lyrics.fullscreen;

import c.r.d0;

import di.core.c_2;
import di.core.g_2;

public final class PlayerFullScreenLyricsViewModelFactory implements c_2<PlayerLyricsViewModel> {
    /**
     * Creates the view model through the companion from the fragment and factory, then passes it
     * through g_2.d.
     */
    public static PlayerLyricsViewModel create(
        PlayerFullScreenLyricsFragment fragment,
        d0.b_2 viewModelFactory
    ) {
        return g_2.d(PlayerFullScreenLyricsViewModels.Companion.createViewModel(fragment, viewModelFactory));
    }
}
