/*
 * Adds one input tag after checking the current tag count with EditPlaylist.isInputTagAddable and
 * stripping whitespace from the name.
 */
package app.editplaylist

import app.editplaylist.state.InputTagSource
import app.editplaylist.state.PlaylistInputTagSource
import fm.awa.data.edit_playlist.dto.EditPlaylist
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import io.reactivex.rxjava3.core.Completable

class TagAdderImpl(
    editPlaylistInputTagQuery: InputTagSource,
    editPlaylistInputTagCommand: PlaylistInputTagSource
) : TagAdder {

    private val tagQuery = editPlaylistInputTagQuery
    private val tagCommand = editPlaylistInputTagCommand

    /**
     * first(emptyList()) takes only the current tag list, or an empty list if the source completes
     * without emitting. The whole chain is subscribed on the io scheduler.
     */
    override fun addTag(tagName: String): Completable =
        tagQuery.getInputTags().first(emptyList()).flatMapCompletable { tags ->
            if (EditPlaylist.isInputTagAddable(tags.size)) {
                // Remove all whitespace, including full-width spaces
                val replacedTagName = tagName.replace(Regex("""\s|　|\t|\r|\n"""), "")
                // Example: " rock " becomes "rock" and is added, while a name made only of spaces
                // becomes empty and completes without adding anything.
                if (replacedTagName.isBlank()) {
                    Completable.complete()
                } else {
                    val tag = EditPlaylistInputTag(replacedTagName)
                    tagCommand.addTag(tag)
                }
            } else {
                // When the count check fails the call completes normally instead of signalling an
                // error.
                Completable.complete()
            }
        }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
}
