/*
 * Manages the tags entered for a playlist being edited: replace them all, load them for a playlist
 * id, clear them, or add one at a time.
 */
package app.editplaylist.state

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import io.reactivex.rxjava3.core.Completable

interface PlaylistInputTagSource {

    fun replaceTags(tags: List<EditPlaylistInputTag>): Completable

    fun getTags(playlistId: String): Completable

    /**
     * Clear all playlist tags
     */
    fun clear(): Completable

    fun addTag(tag: EditPlaylistInputTag): Completable
}
