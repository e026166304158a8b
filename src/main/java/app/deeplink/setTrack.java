package app.deeplink;

import e.a.b_2;

import app.playlist.add_to_playlist.AddToPlaylistFragment;

/**
 * Despite its name, only binds b_2 to AddToPlaylistFragment.
 */
public interface setTrack extends b_2<AddToPlaylistFragment> {
}
