package app.core.mobile.ui.player.detail;

import app.player.artwork.PlayerDetailJacketFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface PlayerDetailJacketFragmentInjector extends AndroidInjector<PlayerDetailJacketFragment> {
}
