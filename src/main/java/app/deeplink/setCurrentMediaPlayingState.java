package app.deeplink;

import dagger.android.AndroidInjector;

import app.player.option.PlayerOptionDialogFragment;

/**
 * Despite its name, only binds b_2 to PlayerOptionDialogFragment.
 */
public interface setCurrentMediaPlayingState extends AndroidInjector<PlayerOptionDialogFragment> {
}
