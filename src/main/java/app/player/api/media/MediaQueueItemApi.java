package app.player.api.media;

import dagger.android.AndroidInjector;

import app.downloaded.playlist.list.DownloadedPlaylistFragment;

/**
 * Fixes the type argument of AndroidInjector to DownloadedPlaylistFragment and adds no members.
 */
public interface MediaQueueItemApi extends AndroidInjector<DownloadedPlaylistFragment> {
}
