package app.player.binder.x1;

import e.a.b_2;

import app.player.binder.x1.f.SubscriptionModalFragment;

/**
 * Adds no members; it only fixes b_2's type argument to SubscriptionModalFragment.
 */
public interface ObserverInterface extends b_2<SubscriptionModalFragment> {
    
}
