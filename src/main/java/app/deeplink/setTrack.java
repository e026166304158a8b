package app.deeplink;

import dagger.android.AndroidInjector;

import app.playlist.add_to_playlist.AddToPlaylistFragment;

/**
 * Despite its name, only binds AndroidInjector to AddToPlaylistFragment.
 */
public interface setTrack extends AndroidInjector<AddToPlaylistFragment> {
}
