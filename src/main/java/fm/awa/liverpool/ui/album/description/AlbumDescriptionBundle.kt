/*
 * Parcelable argument carrying the album id for the description screen.
 */
package fm.awa.liverpool.ui.album.description

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlbumDescriptionBundle(
    val albumId: String
) : Parcelable
