package app.deeplink;

import dagger.android.AndroidInjector;

import app.dalrevan.OfficialPlaylistersFragment;

/**
 * Adds no members; only binds b_2 to OfficialPlaylistersFragment.
 */
public interface OfficialPlaylistersFragmentInjector extends AndroidInjector<OfficialPlaylistersFragment> {
}
