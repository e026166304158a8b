package app.core.mobile.ui.player.detail;

import app.player.artwork.PlayerDetailJacketFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface PlayerDetailJacketFragmentInjector extends b_2<PlayerDetailJacketFragment> {
}
