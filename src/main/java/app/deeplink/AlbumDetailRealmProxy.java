package app.deeplink;

import dagger.android.AndroidInjector;

import app.mood.official.MoodOfficialPlaylistsFragment;

/**
 * Despite its name, only binds AndroidInjector to MoodOfficialPlaylistsFragment.
 */
public interface AlbumDetailRealmProxy extends AndroidInjector<MoodOfficialPlaylistsFragment> {
}
