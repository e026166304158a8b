/*
 * Declares storage for the editable tag list: one observable stream plus synchronous methods that
 * replace the list, remove from it, empty it or append to it.
 */
package app.editplaylist.store

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import io.reactivex.rxjava3.core.Flowable

interface InputTagRepository {
    fun getInputTags(): Flowable<List<EditPlaylistInputTag>>
    fun setInputTags(inputTags: List<EditPlaylistInputTag>)
    fun deleteInputTag(uniqueKey: String)
    fun clear()
    fun addInputTag(inputTag: EditPlaylistInputTag)
}
