package app.deeplink;

import dagger.android.AndroidInjector;

import f.a.g.p.playlistsort.MyPlaylistSortDialogFragment;

/**
 * Adds no members; only binds AndroidInjector to MyPlaylistSortDialogFragment.
 */
public interface MyPlaylistSortDialogFragmentInjector extends AndroidInjector<MyPlaylistSortDialogFragment> {
}
