package app.player.binder.x1;

import dagger.android.AndroidInjector;

import app.player.binder.x1.g.SimpleSubscriptionModalFragment;

/**
 * Adds no members; it only fixes AndroidInjector's type argument to SimpleSubscriptionModalFragment.
 */
public interface ListenerInterface extends AndroidInjector<SimpleSubscriptionModalFragment> {
    
}
