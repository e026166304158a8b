package app.deeplink;

import dagger.android.AndroidInjector;

import app.playhistory.TrackPlaybackHistoryFragment;

/**
 * Adds no members; only binds b_2 to TrackPlaybackHistoryFragment.
 */
public interface TrackPlaybackHistoryFragmentInjector extends AndroidInjector<TrackPlaybackHistoryFragment> {
}
