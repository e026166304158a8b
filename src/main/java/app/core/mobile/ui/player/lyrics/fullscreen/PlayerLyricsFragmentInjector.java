package app.core.mobile.ui.player.lyrics.fullscreen;

import app.player.lyrics2.PlayerLyricsFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface PlayerLyricsFragmentInjector extends b_2<PlayerLyricsFragment> {
}
