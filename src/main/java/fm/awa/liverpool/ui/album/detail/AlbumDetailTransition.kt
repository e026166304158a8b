/*
 * Holds the artwork and shadow transition names as one Parcelable value that can travel in a
 * Bundle.
 */
package fm.awa.liverpool.ui.album.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object AlbumDetailTransition {

    @Parcelize
    data class TransitionName(
        val artwork: String,
        val shadow: String,
    ) : Parcelable
}
