package app.player.binder.x1;

import dagger.android.AndroidInjector;

import app.player.binder.x1.e.SubscriptionArtistDetailFragment;

/**
 * Adds no members; it only fixes AndroidInjector's type argument to SubscriptionArtistDetailFragment.
 */
public interface EventInterface extends AndroidInjector<SubscriptionArtistDetailFragment> {
    
}
