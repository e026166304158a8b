package app.core.mobile.ui.player.option;

import app.player.option.entry.PlayerOptionEntryFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface PlayerOptionEntryFragmentInjector extends AndroidInjector<PlayerOptionEntryFragment> {
}
