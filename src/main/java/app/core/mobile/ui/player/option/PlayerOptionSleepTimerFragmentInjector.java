package app.core.mobile.ui.player.option;

import app.player.sleeptimer.PlayerOptionSleepTimerFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface PlayerOptionSleepTimerFragmentInjector extends AndroidInjector<PlayerOptionSleepTimerFragment> {
}
