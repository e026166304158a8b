package fm.awa.liverpool.ui.room.request.search.see_all

import android.os.Parcelable
import app.search.photo.component.SearchSeeAllType
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the room request "see all" search screen: the query and which result kind to list.
 */
@Parcelize
data class RoomRequestSearchSeeAllBundle(
    val query: String,
    val seeAllType: SearchSeeAllType
) : Parcelable
