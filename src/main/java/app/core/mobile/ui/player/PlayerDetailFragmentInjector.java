package app.core.mobile.ui.player;

import app.player.navigation.PlayerDetailFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface PlayerDetailFragmentInjector extends b_2<PlayerDetailFragment> {
}
