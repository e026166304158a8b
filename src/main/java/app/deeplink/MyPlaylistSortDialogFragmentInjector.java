package app.deeplink;

import e.a.b_2;

import f.a.g.p.playlistsort.MyPlaylistSortDialogFragment;

/**
 * Adds no members; only binds b_2 to MyPlaylistSortDialogFragment.
 */
public interface MyPlaylistSortDialogFragmentInjector extends b_2<MyPlaylistSortDialogFragment> {
}
