/*
 * Namespace for parcelable transition data; the private constructor blocks outside instantiation.
 */
package fm.awa.liverpool.ui.artist.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

open class ArtistDetailTransition private constructor() {

    @Parcelize
    data class TransitionName(
        val image: String,
    ) : Parcelable
}
