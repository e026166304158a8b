package app.player.api.media;

import e.a.b_2;

import app.download.downloaded.playlist.detail.DownloadedPlaylistDetailFragment;

/**
 * Fixes the type argument of b_2 to DownloadedPlaylistDetailFragment and adds no members.
 */
public interface MediaQueueApi extends b_2<DownloadedPlaylistDetailFragment> {
}
