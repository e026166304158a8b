package app.player.api.media;

import dagger.android.AndroidInjector;

import app.download.downloaded.artist.DownloadedArtistFragment;

/**
 * Fixes the type argument of AndroidInjector to DownloadedArtistFragment and adds no members.
 */
public interface MediaPlaybackStateApi extends AndroidInjector<DownloadedArtistFragment> {
}
