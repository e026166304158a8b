package app.player.binder.d;

import c.r.d0;

import dagger.internal.Preconditions;

public final class ProviderFactory implements dagger.internal.Factory<FavoriteToastViewModel> {
    
    /**
     * Static; the getViewModel result passes through g_2.d before it is returned.
     */
    public static FavoriteToastViewModel createProvider(c.b.k.c_2 activity, d0.b_2 viewModelFactory) {
        return Preconditions.checkNotNullFromProvides(FavoriteToastViewModels.Companion.getViewModel(activity, viewModelFactory));
    }
    
}
