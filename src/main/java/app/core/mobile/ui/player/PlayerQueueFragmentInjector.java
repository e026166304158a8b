package app.core.mobile.ui.player;

import app.player.queue2.PlayerQueueFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface PlayerQueueFragmentInjector extends b_2<PlayerQueueFragment> {
}
