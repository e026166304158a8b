/*
 * Callbacks that a tag playlist list sends to its owner: dismiss and playlist selection.
 */
package f.a.g.p.r.playlist.edit.tagdetail

interface TagDetailListener {

    fun dismiss()

    fun onPlaylistSelected(playlistId: String)
}
