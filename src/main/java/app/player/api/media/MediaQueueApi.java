package app.player.api.media;

import dagger.android.AndroidInjector;

import app.download.downloaded.playlist.detail.DownloadedPlaylistDetailFragment;

/**
 * Fixes the type argument of AndroidInjector to DownloadedPlaylistDetailFragment and adds no members.
 */
public interface MediaQueueApi extends AndroidInjector<DownloadedPlaylistDetailFragment> {
}
