package app.deeplink;

import e.a.b_2;

import app.localplaylists.ui.LocalPlaylistsFragment;

/**
 * Adds no members; only fixes b_2's type argument to LocalPlaylistsFragment.
 */
public interface LocalPlaylistsFragmentInjector extends b_2<LocalPlaylistsFragment> {
}
