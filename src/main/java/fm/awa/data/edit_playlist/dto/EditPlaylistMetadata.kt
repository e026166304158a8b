/*
 * Editable playlist title, description and visibility; the defaults give an empty, private
 * playlist.
 */
package fm.awa.data.edit_playlist.dto

data class EditPlaylistMetadata(
    /**
     * タイトル
     */
    var playlistTitle: String = "",

    /**
     * 説明文
     */
    var playlistDescription: String = "",

    /**
     * プレイリストの公開・非公開目印
     */
    var isPublic: Boolean = false
)
