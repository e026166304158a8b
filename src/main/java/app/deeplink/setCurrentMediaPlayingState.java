package app.deeplink;

import dagger.android.AndroidInjector;

import app.player.option.PlayerOptionDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to PlayerOptionDialogFragment.
 */
public interface setCurrentMediaPlayingState extends AndroidInjector<PlayerOptionDialogFragment> {
}
