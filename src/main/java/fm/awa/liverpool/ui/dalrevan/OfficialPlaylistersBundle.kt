/*
 * Wraps an optional header image request in a Parcelable value.
 */
package fm.awa.liverpool.ui.dalrevan

import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfficialPlaylistersBundle(
    val headerImageRequest: EntityImageRequest?,
) : Parcelable
