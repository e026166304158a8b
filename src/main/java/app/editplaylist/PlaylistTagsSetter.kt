/*
 * Replaces the edit-playlist input tags with a new set built from plain tag names.
 */
package app.editplaylist

import app.editplaylist.state.PlaylistInputTagSource
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class PlaylistTagsSetter(
        private val editPlaylistSelectedTracksCommand: PlaylistInputTagSource
) : TagsSetter {

    override fun setTags(tagNames: List<String>): Completable {
        // Each name is wrapped in EditPlaylistInputTag in input order and collected into one list,
        // so replaceTags runs once with the whole set. An empty tagNames list still produces an
        // empty list, and that empty list is passed to replaceTags.
        return Observable.fromIterable(tagNames)
                .map {
                    EditPlaylistInputTag(it)
                }
                .toList()
                .flatMapCompletable { tags ->
                    editPlaylistSelectedTracksCommand.replaceTags(tags)
                }
    }
}
