package app.core.mobile.ui.player.option;

import c.r.d0;

import di.core.c_2;
import di.core.g_2;

public final class PlayerOptionViewModelFactory implements c_2<PlayerOptionViewModel> {
    /**
     * Delegates to PlayerOptionViewModelProvisioner.factory, then passes the result through g_2.d.
     */
    public static PlayerOptionViewModel create(
        PlayerOptionDialogFragment fragment,
        d0.b_2 viewModelFactory
    ) {
        return g_2.d(PlayerOptionViewModelProvisioner.factory.provide(fragment, viewModelFactory));
    }
}
