package app.deeplink;

import e.a.b_2;

import app.local.track.list.LocalTracksFragment;

/**
 * Adds no members; only fixes b_2's type argument to LocalTracksFragment.
 */
public interface LocalTracksFragmentInjector extends b_2<LocalTracksFragment> {
}
