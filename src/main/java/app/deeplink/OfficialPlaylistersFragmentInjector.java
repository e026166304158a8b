package app.deeplink;

import e.a.b_2;

import app.dalrevan.OfficialPlaylistersFragment;

/**
 * Adds no members; only binds b_2 to OfficialPlaylistersFragment.
 */
public interface OfficialPlaylistersFragmentInjector extends b_2<OfficialPlaylistersFragment> {
}
