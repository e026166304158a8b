/*
 * Carries a tag's id and name as a Parcelable, so they can pass between Android components.
 */
package fm.awa.liverpool.ui.edit_playlist.add.tag.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPlaylistAddFromTagDetailBundle(
    val tagId: String,
    val tagName: String
) : Parcelable
