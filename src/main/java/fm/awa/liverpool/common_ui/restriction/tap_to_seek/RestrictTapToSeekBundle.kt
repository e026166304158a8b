/*
 * Parcelable argument pairing a track id with an artist-plan flag so both can be passed through a
 * Bundle.
 */
package fm.awa.liverpool.common_ui.restriction.tap_to_seek

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestrictTapToSeekBundle(
    val trackId: String,
    val isArtistPlan: Boolean
) : Parcelable
