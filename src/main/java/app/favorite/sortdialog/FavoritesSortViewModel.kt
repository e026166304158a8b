/*
 * Turns a stored favorite sort setting into dialog state and, when the user applies, turns that
 * state back into a setting saved through the matching factory. applySetting must run first: it
 * sets the lateinit type, which every later step reads to map positions to condition ids and to
 * pick the factory. Between the two, onSortChanged only moves selectedIndex, while the filter flag
 * travels in filterByOfflineChecked for each type that has one.
 */
package app.favorite.sortdialog

import androidx.lifecycle.ViewModel
import app.sort.factory.FavoriteAlbumSortFactory
import app.sort.factory.FavoriteArtistSortFactory
import app.sort.factory.FavoritePlaylistSortFactory
import app.sort.factory.FavoriteTrackSortFactory
import app.sort.factory.FavoriteUserSortFactory
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteUserSortCondition
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle

class FavoritesSortViewModel(
    private val setFavoriteAlbumSortCondition: FavoriteAlbumSortFactory,
    private val setFavoriteArtistSortCondition: FavoriteArtistSortFactory,
    private val setFavoritePlaylistSortCondition: FavoritePlaylistSortFactory,
    private val setFavoriteTrackSortCondition: FavoriteTrackSortFactory,
    private val setFavoriteUserSortCondition: FavoriteUserSortFactory
) : ViewModel(), FavoritesSortDialog.SortListener {

    /**
     * Given to the dialog binding by the fragment, so values set here and choices made in the
     * dialog meet in one object.
     */
    val sortState = FavoritesSortDialog.SortState()

    /**
     * Set only in applySetting; as a lateinit property, reading it before that throws.
     */
    private lateinit var type: FavoritesSortDialog.SortType

    // Picks the sort type from the stored setting and fills the dialog state from it.
    fun applySetting(bundle: FavoritesSortDialogBundle) = when (val setting = bundle.setting) {
        is FavoriteSortSetting.ForAlbum -> {
            type = FavoritesSortDialog.SortType.ALBUM
            // indexOf gives -1 when the stored id is not among the type's three ids, which later
            // makes the apply step save nothing.
            sortState.selectedIndex.set(type.sortConditionIds.indexOf(setting.sortCondition.id)).also {
                sortState.filterByOfflineChecked.set(setting.filterByOffline)
            }
        }
        is FavoriteSortSetting.ForArtist -> {
            type = FavoritesSortDialog.SortType.ARTIST
            // Artist has no filter, so filterByOfflineChecked keeps whatever value it held before.
            sortState.selectedIndex.set(type.sortConditionIds.indexOf(setting.sortCondition.id))
        }
        is FavoriteSortSetting.ForPlaylist -> {
            type = FavoritesSortDialog.SortType.PLAYLIST
            sortState.selectedIndex.set(type.sortConditionIds.indexOf(setting.sortCondition.id)).also {
                sortState.filterByOfflineChecked.set(setting.filterByOffline)
            }
        }
        is FavoriteSortSetting.ForTrack -> {
            type = FavoritesSortDialog.SortType.TRACK
            sortState.selectedIndex.set(type.sortConditionIds.indexOf(setting.sortCondition.id)).also {
                sortState.filterByOfflineChecked.set(setting.filterByOffline)
            }
        }
        is FavoriteSortSetting.ForUser -> {
            type = FavoritesSortDialog.SortType.USER
            // The official-lanmerix flag reuses the offline checkbox field. applyUserSort reads
            // it back from that same field.
            sortState.selectedIndex.set(type.sortConditionIds.indexOf(setting.sortCondition.id)).also {
                sortState.filterByOfflineChecked.set(setting.filterByOfficialLanmerix)
            }
        }
        else -> {
        }
    }.also {
        // After the branch, copies the chosen type's labels and filter settings into the state;
        // for a TRACK setting, this sets the first option label to the track label.
        sortState.titleRes.set(type.titleRes)
        sortState.recentlyAddedLabelRes.set(type.recentlyAddedLabelRes)
        sortState.firstOptionLabelRes.set(type.firstOptionLabelRes)
        sortState.secondOptionLabelRes.set(type.secondOptionLabelRes)
        sortState.showFilter.set(type.showFilter)
        sortState.defaultIndex.set(type.defaultIndex)
    }

    private fun applyAlbumSort() {
        // getOrNull turns an out-of-range index, such as -1 from an unknown stored id, into no
        // save at all; index 1 here maps to ALBUM_NAME.
        type.sortConditionIds.getOrNull(sortState.selectedIndex.get())?.let {
            setFavoriteAlbumSortCondition.createFavoriteAlbumSort(
                FavoriteSortSetting.ForAlbum(
                    FavoriteAlbumSortCondition.findById(it),
                    sortState.filterByOfflineChecked.get()
                )
            ).subscribeWithoutError()
        }
    }

    private fun applyArtistSort() {
        type.sortConditionIds.getOrNull(sortState.selectedIndex.get())?.let {
            // Builds a setting with no filter flag, matching ARTIST's hidden filter.
            setFavoriteArtistSortCondition.createFavoriteArtistSort(
                FavoriteSortSetting.ForArtist(FavoriteArtistSortCondition.findById(it))
            ).subscribeWithoutError()
        }
    }

    /**
     * Follows the same path as album: the position becomes a PLAYLIST condition id, and the
     * downloaded filter flag is passed along.
     */
    private fun applyPlaylistSort() {
        type.sortConditionIds.getOrNull(sortState.selectedIndex.get())?.let {
            setFavoritePlaylistSortCondition.createFavoritePlaylistSort(
                FavoriteSortSetting.ForPlaylist(
                    FavoritePlaylistSortCondition.findById(it),
                    sortState.filterByOfflineChecked.get()
                )
            ).subscribeWithoutError()
        }
    }

    private fun applyTrackSort() {
        type.sortConditionIds.getOrNull(sortState.selectedIndex.get())?.let {
            setFavoriteTrackSortCondition.createFavoriteTrackSort(
                FavoriteSortSetting.ForTrack(
                    FavoriteTrackSortCondition.findById(it),
                    sortState.filterByOfflineChecked.get()
                )
            ).subscribeWithoutError()
        }
    }

    private fun applyUserSort() {
        // The checkbox value becomes the second ForUser argument, the same field that applySetting
        // filled from filterByOfficialLanmerix.
        type.sortConditionIds.getOrNull(sortState.selectedIndex.get())?.let {
            setFavoriteUserSortCondition.createFavoriteUserSort(
                FavoriteSortSetting.ForUser(
                    FavoriteUserSortCondition.findById(it),
                    sortState.filterByOfflineChecked.get()
                )
            ).subscribeWithoutError()
        }
    }

    /**
     * Only records the position; nothing is saved until onApply.
     */
    override fun onSortChanged(index: Int) =
        sortState.selectedIndex.set(index)

    /**
     * Dispatches on the type set by applySetting; the dialog wrapper dismisses the dialog after
     * this returns.
     */
    override fun onApply() = when (type) {
        FavoritesSortDialog.SortType.ALBUM -> applyAlbumSort()
        FavoritesSortDialog.SortType.PLAYLIST -> applyPlaylistSort()
        FavoritesSortDialog.SortType.TRACK -> applyTrackSort()
        FavoritesSortDialog.SortType.ARTIST -> applyArtistSort()
        FavoritesSortDialog.SortType.USER -> applyUserSort()
        else -> Unit
    }
}
