package app.player.api.media;

import e.a.b_2;

import app.download.downloaded.album.DownloadedAlbumDetailFragment;

/**
 * Fixes the type argument of b_2 to DownloadedAlbumDetailFragment and adds no members.
 */
public interface MediaSessionListener extends b_2<DownloadedAlbumDetailFragment> {
}
