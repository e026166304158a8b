package app.player.binder.x1;

import dagger.android.AndroidInjector;

import app.player.binder.x1.f.SubscriptionModalFragment;

/**
 * Adds no members; it only fixes AndroidInjector's type argument to SubscriptionModalFragment.
 */
public interface ObserverInterface extends AndroidInjector<SubscriptionModalFragment> {
    
}
