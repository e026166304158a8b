package app.deeplink;

import e.a.b_2;

import app.localplaylist.detail.LocalPlaylistDetailFragment;

/**
 * Adds no members; only binds b_2 to LocalPlaylistDetailFragment.
 */
public interface LocalPlaylistDetailFragmentInjector extends b_2<LocalPlaylistDetailFragment> {
}
