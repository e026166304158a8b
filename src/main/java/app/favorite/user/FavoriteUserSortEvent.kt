package app.favorite.user

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * Dialogs of the favorite users tab: the sort dialog, opened with the current setting, and the
 * alert for a user that is no longer available.
 */
sealed class FavoriteUserSortEvent {

    data class ShowSortDialog(val setting: FavoriteSortSetting.ForUser) : FavoriteUserSortEvent()

    data class ShowUserNotAvailable(val userId: String) : FavoriteUserSortEvent()
}
