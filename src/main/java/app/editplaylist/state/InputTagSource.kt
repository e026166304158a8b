package app.editplaylist.state

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import g.a.u.b.Flowable

interface InputTagSource {
    /**
     * Emits the whole tag list after every change.
     */
    fun getInputTags(): Flowable<List<EditPlaylistInputTag>>
}
