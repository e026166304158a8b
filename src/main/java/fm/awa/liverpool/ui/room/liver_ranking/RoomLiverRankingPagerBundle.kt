/*
 * Parcelable navigation argument carrying the optional ranking id for the liver ranking pager.
 */
package fm.awa.liverpool.ui.room.liver_ranking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomLiverRankingPagerBundle(
    val rankingId: String?,
) : Parcelable
