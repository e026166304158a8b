package app.editplaylist.store

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import g.a.u.b.Flowable

interface InputTagRepository {
    fun getInputTags(): Flowable<List<EditPlaylistInputTag>>
    fun setInputTags(inputTags: List<EditPlaylistInputTag>)
    fun deleteInputTag(uniqueKey: String)
    fun clear()
    fun addInputTag(inputTag: EditPlaylistInputTag)
}
