package app.core.mobile.ui.player.lyrics.fullscreen;

import app.player.lyrics2.PlayerLyricsFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface PlayerLyricsFragmentInjector extends AndroidInjector<PlayerLyricsFragment> {
}
