package app.download.playlistmenu;

import dagger.android.AndroidInjector;

/**
 * Fixes the type argument of AndroidInjector to PlaylistMenuDialogFragment and adds no members.
 */
public interface MediaQueueOrderApi extends AndroidInjector<PlaylistMenuDialogFragment> {
}
