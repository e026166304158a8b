/*
 * Passes the repository's tag stream through unchanged, adding no scheduler, mapping or filtering
 * of its own.
 */
package app.editplaylist.state

import app.editplaylist.store.InputTagRepository
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import io.reactivex.rxjava3.core.Flowable

class InputTagSourceImpl(
    private val repository: InputTagRepository
) : InputTagSource {

    override fun getInputTags(): Flowable<List<EditPlaylistInputTag>> = repository.getInputTags()
}
