package app.core.mobile.ui.player.option;

import app.player.option.entry.PlayerOptionEntryFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface PlayerOptionEntryFragmentInjector extends b_2<PlayerOptionEntryFragment> {
}
