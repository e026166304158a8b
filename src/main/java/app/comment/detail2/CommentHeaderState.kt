/*
 * Holds the observable header fields of the comment detail screen and fills them from one
 * CommentHeaderData in a single bindParam call. Each call writes every image request, each text
 * and the explicit flag, so a null data pushes null into each field instead of keeping earlier
 * values.
 */
package app.comment.detail2

import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest

class CommentHeaderState {
    val playlistImage = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()
    val artistImage = DistinctMutableLiveData<EntityImageRequest>()
    val albumImage = DistinctMutableLiveData<EntityImageRequest>()
    val trackImage = DistinctMutableLiveData<EntityImageRequest>()

    val title = DistinctStringLiveData()
    val subTitle = DistinctStringLiveData()
    val description = DistinctStringLiveData()

    val explicit = ObservableBoolean()

    fun bindParam(data: CommentHeaderData?) {
        playlistImage.set(data?.playlistImageRequest)
        artistImage.set(data?.artistImageRequest)
        albumImage.set(data?.albumImageRequest)
        trackImage.set(data?.trackImageRequest)

        title.set(data?.title)
        subTitle.set(data?.subTitle)
        description.set(data?.description)

        // A null data or an unset flag passes through orFalse, so the explicit state is turned off
        // rather than left as it was.
        explicit.set(data?.isExplicit.orFalse())
    }
}
