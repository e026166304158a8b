package app.core.mobile.ui.player.detail;

import c.r.d0;

import di.core.c_2;
import di.core.g_2;

import fm.awa.liverpool.ui.player.detail.PlayerDetailViewModel;

public final class PlayerDetailViewModelFactory implements c_2<PlayerDetailViewModel> {
    /**
     * Creates the view model through the companion from the fragment and factory, then passes it
     * through g_2.d.
     */
    public static PlayerDetailViewModel create(
        PlayerDetailFragment fragment,
        d0.b_2 viewModelFactory
    ) {
        return g_2.d(PlayerDetailViewModels.Companion.createViewModel(fragment, viewModelFactory));
    }
}
