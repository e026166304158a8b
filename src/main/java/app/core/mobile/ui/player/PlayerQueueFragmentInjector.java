package app.core.mobile.ui.player;

import app.player.queue2.PlayerQueueFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface PlayerQueueFragmentInjector extends AndroidInjector<PlayerQueueFragment> {
}
