package app.deeplink;

import dagger.android.AndroidInjector;

import app.essentials.playlists.GenreMoodEssentialsPlaylistsFragment;

/**
 * Adds no members; only binds AndroidInjector to GenreMoodEssentialsPlaylistsFragment.
 */
public interface RealmObjectUtils extends AndroidInjector<GenreMoodEssentialsPlaylistsFragment> {
}
