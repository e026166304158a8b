package app.core.mobile.ui.player.option;

import app.player.option.equalizer.PlayerOptionEqualizerFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface PlayerOptionEqualizerFragmentInjector extends b_2<PlayerOptionEqualizerFragment> {
}
