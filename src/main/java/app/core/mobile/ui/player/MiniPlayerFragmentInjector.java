package app.core.mobile.ui.player;

import dagger.android.AndroidInjector;

import fm.awa.liverpool.ui.player.mini.MiniPlayerFragment;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface MiniPlayerFragmentInjector extends AndroidInjector<MiniPlayerFragment> {
}
