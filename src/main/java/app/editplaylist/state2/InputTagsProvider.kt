/*
 * Declares an invokable stream of the current input tag lists.
 */
package app.editplaylist.state2

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import io.reactivex.rxjava3.core.Flowable

interface InputTagsProvider {
    operator fun invoke(): Flowable<List<EditPlaylistInputTag>>
}
