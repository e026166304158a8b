/*
 * Dialog requests sent to the fragment. SortDialog carries the album sort setting to open with.
 */
package f.a.g.p.r.editplaylist.favoritealbum

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class EditPlaylistAddFromAlbumDialogEvent {

    data class SortDialog(val sortSetting: FavoriteSortSetting.ForAlbum) : EditPlaylistAddFromAlbumDialogEvent()
}
