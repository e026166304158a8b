package app.deeplink;

import e.a.b_2;

import app.essentials.playlists.GenreMoodEssentialsPlaylistsFragment;

/**
 * Adds no members; only binds b_2 to GenreMoodEssentialsPlaylistsFragment.
 */
public interface RealmObjectUtils extends b_2<GenreMoodEssentialsPlaylistsFragment> {
}
