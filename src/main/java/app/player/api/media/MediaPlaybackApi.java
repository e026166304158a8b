package app.player.api.media;

import dagger.android.AndroidInjector;

import app.download.artist.detail.DownloadedArtistDetailFragment;

/**
 * Fixes the type argument of AndroidInjector to DownloadedArtistDetailFragment and adds no members.
 */
public interface MediaPlaybackApi extends AndroidInjector<DownloadedArtistDetailFragment> {
}
