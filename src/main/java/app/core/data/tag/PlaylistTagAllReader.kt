/*
 * Declares a local read of a playlist's tag data by playlist id.
 */
package app.core.data.tag

import app.tag.model.PlaylistTagAll
import io.realm.RealmResults

interface PlaylistTagAllReader {
    fun findPlaylistTagAll(playlistId: String) : RealmResults<PlaylistTagAll>
}
