package app.favorites.tracks

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * Dialogs of the favorite tracks tab: the sort dialog, the track menu (opened by the parent screen
 * for the track id in filter) and the alert for a track that is no longer available.
 */
sealed class FavoriteTracksDialogEvent {

    data class ShowSortDialog(val setting: FavoriteSortSetting.ForTrack) : FavoriteTracksDialogEvent()

    data class SortFilterSelected(val filter: String) : FavoriteTracksDialogEvent()

    data class ShowNotAvailableTrack(val trackId: String) : FavoriteTracksDialogEvent()
}
