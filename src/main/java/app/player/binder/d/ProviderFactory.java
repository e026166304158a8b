package app.player.binder.d;

import c.r.d0;

import di.core.g_2;

public final class ProviderFactory implements e.b.c_2<FavoriteToastViewModel> {
    
    /**
     * Static; the getViewModel result passes through g_2.d before it is returned.
     */
    public static FavoriteToastViewModel createProvider(c.b.k.c_2 activity, d0.b_2 viewModelFactory) {
        return g_2.d(FavoriteToastViewModels.Companion.getViewModel(activity, viewModelFactory));
    }
    
}
