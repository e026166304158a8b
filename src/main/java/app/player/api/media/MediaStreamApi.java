package app.player.api.media;

import dagger.android.AndroidInjector;

import app.downloaded.track.DownloadedTrackFragment;

/**
 * Fixes the type argument of AndroidInjector to DownloadedTrackFragment and adds no members.
 */
public interface MediaStreamApi extends AndroidInjector<DownloadedTrackFragment> {
}
