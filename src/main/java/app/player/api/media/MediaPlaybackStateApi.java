package app.player.api.media;

import e.a.b_2;

import app.download.downloaded.artist.DownloadedArtistFragment;

/**
 * Fixes the type argument of b_2 to DownloadedArtistFragment and adds no members.
 */
public interface MediaPlaybackStateApi extends b_2<DownloadedArtistFragment> {
}
