/*
 * Describes dialog requests; the only case opens the sort dialog with an artist sort setting.
 */
package room.queue.add.favorite.artist

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class QuaraTiaAddFavoriteArtistsDialogEvent {

    data class SortDialog(val sortSetting: FavoriteSortSetting.ForArtist) : QuaraTiaAddFavoriteArtistsDialogEvent()

}
