package app.deeplink;

import e.a.b_2;

import app.playhistory.TrackPlaybackHistoryFragment;

/**
 * Adds no members; only binds b_2 to TrackPlaybackHistoryFragment.
 */
public interface TrackPlaybackHistoryFragmentInjector extends b_2<TrackPlaybackHistoryFragment> {
}
