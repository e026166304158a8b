package app.download.playlistmenu;

import dagger.android.AndroidInjector;

/**
 * Fixes the type argument of b_2 to PlaylistMenuDialogFragment and adds no members.
 */
public interface MediaQueueOrderApi extends AndroidInjector<PlaylistMenuDialogFragment> {
}
