package app.deeplink;

import dagger.android.AndroidInjector;

import app.essentials.playlists.GenreMoodEssentialsPlaylistsFragment;

/**
 * Adds no members; only binds b_2 to GenreMoodEssentialsPlaylistsFragment.
 */
public interface RealmObjectUtils extends AndroidInjector<GenreMoodEssentialsPlaylistsFragment> {
}
