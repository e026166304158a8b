package app.player.api.media;

import dagger.android.AndroidInjector;

import app.downloaded.albums.DownloadedAlbumFragment;

/**
 * Fixes the type argument of AndroidInjector to DownloadedAlbumFragment and adds no members.
 */
public interface MediaSessionApi extends AndroidInjector<DownloadedAlbumFragment> {
}
