package app.player.api.media;

import e.a.b_2;

import app.downloaded.track.DownloadedTrackFragment;

/**
 * Fixes the type argument of b_2 to DownloadedTrackFragment and adds no members.
 */
public interface MediaStreamApi extends b_2<DownloadedTrackFragment> {
}
