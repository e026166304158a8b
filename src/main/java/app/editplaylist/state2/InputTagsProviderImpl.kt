package app.editplaylist.state2

import app.editplaylist.state.InputTagSource
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import g.a.u.b.j_2

class InputTagsProviderImpl(
    editPlaylistInputTagQuery: InputTagSource
) : InputTagsProvider {

    private val inputTagQuery = editPlaylistInputTagQuery

    /**
     * Returns inputTagQuery.observe() directly, adding no transformation or scheduler.
     */
    override fun invoke(): j_2<List<EditPlaylistInputTag>> = inputTagQuery.observe()
}
