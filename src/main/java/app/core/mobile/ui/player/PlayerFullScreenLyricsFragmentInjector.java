package app.core.mobile.ui.player;

import app.player.detail.event.PlayerFullScreenLyricsFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface PlayerFullScreenLyricsFragmentInjector extends AndroidInjector<PlayerFullScreenLyricsFragment> {
}
