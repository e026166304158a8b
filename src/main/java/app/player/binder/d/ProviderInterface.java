package app.player.binder.d;

import e.a.b_2;

/**
 * Adds no members; it only fixes b_2's type argument to FavoriteToastDialogFragment.
 */
public interface ProviderInterface extends b_2<FavoriteToastDialogFragment> {
    
}
