package app.deeplink;

import e.a.b_2;

import app.mood.official.MoodOfficialPlaylistsFragment;

/**
 * Despite its name, only binds b_2 to MoodOfficialPlaylistsFragment.
 */
public interface AlbumDetailRealmProxy extends b_2<MoodOfficialPlaylistsFragment> {
}
