/*
 * Declares a local playlist cache that can be replaced, searched and counted.
 */
package local.cache

import app.local.library.model.LocalPlaylist

interface PlaylistStore {
    fun replaceAll(localPlaylists: List<LocalPlaylist>)
    fun searchPlaylists(query: String?): List<LocalPlaylist>?
    fun countPlaylists(): Int
}
