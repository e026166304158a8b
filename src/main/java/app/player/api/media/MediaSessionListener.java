package app.player.api.media;

import dagger.android.AndroidInjector;

import app.download.downloaded.album.DownloadedAlbumDetailFragment;

/**
 * Fixes the type argument of AndroidInjector to DownloadedAlbumDetailFragment and adds no members.
 */
public interface MediaSessionListener extends AndroidInjector<DownloadedAlbumDetailFragment> {
}
