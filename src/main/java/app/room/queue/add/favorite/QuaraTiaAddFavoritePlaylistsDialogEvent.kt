package app.room.queue.add.favorite

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * Dialogs the favorite playlists page of the queue-add screen opens.
 */
sealed class QuaraTiaAddFavoritePlaylistsDialogEvent {
    /**
     * The sort dialog, opened on the current sort setting.
     */
    data class SortDialog(val sortSetting: FavoriteSortSetting) : QuaraTiaAddFavoritePlaylistsDialogEvent()
}
