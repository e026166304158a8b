package app.player.binder.d;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

public final class ProviderFactory {
    
    /**
     * Static; the getViewModel result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static FavoriteToastViewModel createProvider(androidx.appcompat.app.AppCompatActivity activity, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNullFromProvides(FavoriteToastViewModels.Companion.get(activity, viewModelFactory));
    }
    
}
