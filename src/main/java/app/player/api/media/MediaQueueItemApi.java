package app.player.api.media;

import e.a.b_2;

import app.downloaded.playlist.list.DownloadedPlaylistFragment;

/**
 * Fixes the type argument of b_2 to DownloadedPlaylistFragment and adds no members.
 */
public interface MediaQueueItemApi extends b_2<DownloadedPlaylistFragment> {
}
