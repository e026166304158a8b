package app.deeplink;

import e.a.b_2;

import app.player.option.PlayerOptionDialogFragment;

/**
 * Despite its name, only binds b_2 to PlayerOptionDialogFragment.
 */
public interface setCurrentMediaPlayingState extends b_2<PlayerOptionDialogFragment> {
}
