package fm.awa.liverpool.ui.room.request.tag.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the room request tag detail screen: the tag to list playlists for and its name for
 * the title.
 */
@Parcelize
data class RoomRequestTagDetailBundle(
    private val tagId: String,
    private val tagName: String
) : Parcelable {
    fun getTagId(): String = tagId

    fun getTagName(): String = tagName
}
