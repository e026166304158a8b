package app.deeplink;

import e.a.b_2;

import app.local.album.detail.LocalAlbumDetailFragment;

/**
 * Adds no members; only binds b_2 to LocalAlbumDetailFragment.
 */
public interface LocalAlbumDetailFragmentInjector extends b_2<LocalAlbumDetailFragment> {
}
