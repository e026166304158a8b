package app.player.api.media;

import e.a.b_2;

import app.download.artist.detail.DownloadedArtistDetailFragment;

/**
 * Fixes the type argument of b_2 to DownloadedArtistDetailFragment and adds no members.
 */
public interface MediaPlaybackApi extends b_2<DownloadedArtistDetailFragment> {
}
