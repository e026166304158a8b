/*
 * Adds a retry callback to the playlist line callbacks the section sends.
 */
package app.user.playlists.ui

import app.playlist.card.PlaylistLineBinder.PlaylistLineListener

interface UserPlaylistsSectionListener : PlaylistLineListener {
    fun onRetryRequested()
}
