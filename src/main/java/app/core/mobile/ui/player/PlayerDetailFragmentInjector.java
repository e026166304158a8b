package app.core.mobile.ui.player;

import app.player.navigation.PlayerDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface PlayerDetailFragmentInjector extends AndroidInjector<PlayerDetailFragment> {
}
