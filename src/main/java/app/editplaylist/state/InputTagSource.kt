/*
 * Declares the read side for the list of input tags as a stream.
 */
package app.editplaylist.state

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import io.reactivex.rxjava3.core.Flowable

interface InputTagSource {
    fun getInputTags(): Flowable<List<EditPlaylistInputTag>>
}
