package app.player.binder.d;

import dagger.android.AndroidInjector;

/**
 * Adds no members; it only fixes AndroidInjector's type argument to FavoriteToastDialogFragment.
 */
public interface ProviderInterface extends AndroidInjector<FavoriteToastDialogFragment> {
    
}
