/*
 * Parcelable album search result; the internal release timestamp is exposed only as a Duration.
 */
package fm.awa.data.search.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Parcelize
data class SearchAlbum(
    val id: String,
    val name: String,
    val artist: String,
    val tracks: Int,
    val searchImage: SearchImage?,
    val updatedAt: Long,
    val isNew: Boolean,
    val isExplicit: Boolean,
    internal val releasedAt: Long,
) : Parcelable {

    /**
     * Treats releasedAt as seconds, so 90 becomes a Duration of 90 seconds.
     */
    fun releasedAtDuration(): Duration = releasedAt.seconds
}
