package app.core.mobile.ui.player.option;

import app.player.sleeptimer.PlayerOptionSleepTimerFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface PlayerOptionSleepTimerFragmentInjector extends b_2<PlayerOptionSleepTimerFragment> {
}
