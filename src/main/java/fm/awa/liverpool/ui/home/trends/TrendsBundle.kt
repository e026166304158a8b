/*
 * Parcelable trends arguments; the defaults mean no ranking scroll and no target playlist.
 */
package fm.awa.liverpool.ui.home.trends

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrendsBundle(
    val shouldScrollToRanking: Boolean = false,
    val targetPlaylistId: String? = null
) : Parcelable
