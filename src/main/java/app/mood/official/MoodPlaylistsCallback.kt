/*
 * Playlist item listener with a release step, which the view controller calls from clearListener.
 */
package app.mood.official

import app.playlist.card.PlaylistAdapter

interface MoodPlaylistsCallback : PlaylistAdapter.PlaylistItemListener {

    fun release()
}
