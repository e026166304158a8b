package app.editplaylist.state

import app.editplaylist.store.InputTagRepository
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import g.a.u.b.Flowable

class InputTagSourceImpl(
    private val repository: InputTagRepository
) : InputTagSource {

    /**
     * Returns the repository stream directly, with no scheduler added here.
     */
    override fun getInputTags(): Flowable<List<EditPlaylistInputTag>> = repository.getInputTags()
}
