package app.player.binder.x1;

import e.a.b_2;

import app.player.binder.x1.e.SubscriptionArtistDetailFragment;

/**
 * Adds no members; it only fixes b_2's type argument to SubscriptionArtistDetailFragment.
 */
public interface EventInterface extends b_2<SubscriptionArtistDetailFragment> {
    
}
