package app.deeplink;

import dagger.android.AndroidInjector;

import app.playhistory.TrackPlaybackHistoryFragment;

/**
 * Adds no members; only binds AndroidInjector to TrackPlaybackHistoryFragment.
 */
public interface TrackPlaybackHistoryFragmentInjector extends AndroidInjector<TrackPlaybackHistoryFragment> {
}
