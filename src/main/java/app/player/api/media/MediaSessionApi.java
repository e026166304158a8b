package app.player.api.media;

import e.a.b_2;

import app.downloaded.albums.DownloadedAlbumFragment;

/**
 * Fixes the type argument of b_2 to DownloadedAlbumFragment and adds no members.
 */
public interface MediaSessionApi extends b_2<DownloadedAlbumFragment> {
}
