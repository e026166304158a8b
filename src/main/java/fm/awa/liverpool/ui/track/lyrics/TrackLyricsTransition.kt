/*
 * Holds a parcelable pair of transition names, one for the background and one for its mask.
 */
package fm.awa.liverpool.ui.track.lyrics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal class TrackLyricsTransition {

    @Parcelize
    data class TransitionName(
        val background: String,
        val backgroundMask: String
    ) : Parcelable
}
