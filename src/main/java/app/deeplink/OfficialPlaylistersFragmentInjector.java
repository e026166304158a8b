package app.deeplink;

import dagger.android.AndroidInjector;

import app.dalrevan.OfficialPlaylistersFragment;

/**
 * Adds no members; only binds AndroidInjector to OfficialPlaylistersFragment.
 */
public interface OfficialPlaylistersFragmentInjector extends AndroidInjector<OfficialPlaylistersFragment> {
}
