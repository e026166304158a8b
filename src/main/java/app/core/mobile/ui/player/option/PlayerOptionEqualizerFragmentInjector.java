package app.core.mobile.ui.player.option;

import app.player.option.equalizer.PlayerOptionEqualizerFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface PlayerOptionEqualizerFragmentInjector extends AndroidInjector<PlayerOptionEqualizerFragment> {
}
