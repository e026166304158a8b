package app.core.mobile.ui.player;

import app.player.detail.event.PlayerFullScreenLyricsFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface PlayerFullScreenLyricsFragmentInjector extends b_2<PlayerFullScreenLyricsFragment> {
}
