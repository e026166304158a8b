package app.player.binder.x1;

import e.a.b_2;

import app.player.binder.x1.g.SimpleSubscriptionModalFragment;

/**
 * Adds no members; it only fixes b_2's type argument to SimpleSubscriptionModalFragment.
 */
public interface ListenerInterface extends b_2<SimpleSubscriptionModalFragment> {
    
}
