package app.deeplink;

import dagger.android.AndroidInjector;

import app.local.track.list.LocalTracksFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to LocalTracksFragment.
 */
public interface LocalTracksFragmentInjector extends AndroidInjector<LocalTracksFragment> {
}
