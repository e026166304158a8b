package app.deeplink;

import dagger.android.AndroidInjector;

import app.local.track.list.LocalTracksFragment;

/**
 * Adds no members; only fixes b_2's type argument to LocalTracksFragment.
 */
public interface LocalTracksFragmentInjector extends AndroidInjector<LocalTracksFragment> {
}
