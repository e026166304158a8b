/*
 * Parcelable snapshot of ranking page scroll state. It maps a string key to a category's state:
 * its selected segment index, an optional sticky header offset, and, per segment index, the saved
 * first item index and scroll offset.
 */
package fm.awa.liverpool.ui.room.liver_ranking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedRoomLiverRankingPageState(
    val map: Map<String, CategoryState>,
) : Parcelable {

    @Parcelize
    data class CategoryState(
        val selectedSegmentIndex: Int,
        val initialStickyHeaderOffset: Int?,
        val map: Map<Int, SegmentRankingListState>,
    ) : Parcelable {
        /**
         * Default state: segment 0 selected, no sticky header offset and no saved list positions.
         */
        constructor() : this(0, null, emptyMap())
    }

    @Parcelize
    data class SegmentRankingListState(
        val initialItemIndex: Int,
        val initialScrollOffset: Int,
    ) : Parcelable
}
