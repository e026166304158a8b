/*
 * Exposes the tag stream from InputTagSource unchanged through invoke, so callers receive every
 * list that source emits.
 */
package app.editplaylist.state2

import app.editplaylist.state.InputTagSource
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import io.reactivex.rxjava3.core.Flowable

class InputTagsProviderImpl(
    editPlaylistInputTagQuery: InputTagSource
) : InputTagsProvider {

    private val inputTagQuery = editPlaylistInputTagQuery

    override fun invoke(): Flowable<List<EditPlaylistInputTag>> = inputTagQuery.getInputTags()
}
