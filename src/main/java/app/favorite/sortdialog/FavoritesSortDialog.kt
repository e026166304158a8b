/*
 * Shows a full-screen blurred sort menu for favorite lists, with labels, selection and a filter
 * checkbox taken from an observable SortState bound into an inflated data-binding layout. Callers
 * pass a SortState and a SortListener, and the listener is wrapped so that applying the sort also
 * dismisses the dialog. SortType holds, for each favorite kind, the label resources, the three
 * sort condition ids in display order and the filter settings that a caller copies into SortState.
 */
package app.favorite.sortdialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.ui.binding.DialogMenuBindingBase
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteUserSortCondition
import fm.awa.liverpool.R
import fm.awa.common.R as CommonR
import ui.popup.dialog.FullScreenBlurDialog

class FavoritesSortDialog(
    activity: Activity
) : FullScreenBlurDialog(activity) {

    /**
     * Inflated with no parent and not attached, then installed as the whole dialog content in
     * init; property initializers run before init in declaration order, so the binding exists when
     * setContentView reads it.
     */
    val binding: DialogMenuBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.favorites_sort_dialog, null, false)

    init {
        setContentView(binding.root)
    }

    /**
     * A null listener still installs a wrapper, so apply still dismisses the dialog but nothing
     * else happens.
     */
    fun setSortListener(listener: SortListener?) =
        binding.setCheckHandler(SortListenerWrapper(listener))

    /**
     * Hands this state object itself to the binding; a null state is passed through unchanged.
     */
    fun setSortState(state: SortState?) =
        binding.setCheckViewData(state)

    // Forwards to the given listener and closes the dialog once the sort is applied.
    private inner class SortListenerWrapper(private val listener: SortListener?) : SortListener {

        // Evaluates to Unit when no listener is set, so the expression body keeps the interface's
        // Unit return type.
        override fun onSortChanged(index: Int) =
            listener?.onSortChanged(index) ?: Unit

        // The listener runs first, and the dialog is dismissed even when no listener was given.
        override fun onApply() {
            listener?.onApply()
            dismiss()
        }
    }

    /**
     * Observable view state for one dialog; selectedIndex is a position in a SortType's
     * sortConditionIds, 0 for recently added, 1 for the first option label and 2 for the second.
     */
    class SortState {
        @StringRes
        val titleRes: ObservableInt = ObservableInt()
        @StringRes
        val recentlyAddedLabelRes: ObservableInt = ObservableInt()
        @StringRes
        val firstOptionLabelRes: ObservableInt = ObservableInt()
        @StringRes
        val secondOptionLabelRes: ObservableInt = ObservableInt()
        val selectedIndex: ObservableInt = ObservableInt()
        val showFilter: ObservableBoolean = ObservableBoolean()
        /**
         * Receives the filter label resource copied from SortType, or 0 for the type that has no
         * filter.
         */
        @StringRes
        val defaultIndex: ObservableInt = ObservableInt()
        /**
         * For USER this holds the official-lanmerix filter, not the offline one.
         */
        val filterByOfflineChecked: ObservableBoolean = ObservableBoolean()
    }

    /**
     * onSortChanged receives a position in the current type's sortConditionIds, and onApply is the
     * point at which the chosen sort is committed.
     */
    interface SortListener {
        fun onSortChanged(index: Int)
        fun onApply()
    }

    /**
     * Each entry lists its condition ids in the same order as its recently added, first and second
     * labels, so position i of sortConditionIds is the condition for the i-th option; for example,
     * PLAYLIST maps index 2, the lanmerix label, to USER_NAME.
     */
    @SuppressLint("ResourceType")
    enum class SortType(
        @StringRes val titleRes: Int,
        @StringRes val recentlyAddedLabelRes: Int,
        @StringRes val firstOptionLabelRes: Int,
        @StringRes val secondOptionLabelRes: Int,
        val sortConditionIds: List<Int>,
        @StringRes val defaultIndex: Int,
        val showFilter: Boolean
    ) {
        ALBUM(
            CommonR.string.sort_menu_title_sort_by,
            CommonR.string.sort_menu_sort_by_recently_added,
            CommonR.string.sort_menu_sort_by_album,
            CommonR.string.sort_menu_sort_by_artist,
            listOf(
                FavoriteAlbumSortCondition.RECENTLY_ADDED.id,
                FavoriteAlbumSortCondition.ALBUM_NAME.id,
                FavoriteAlbumSortCondition.ARTIST_NAME.id

            ),
            CommonR.string.sort_menu_filter_by_downloaded,
            true
        ),
        /**
         * The only type without a filter: showFilter is false and defaultIndex is 0 instead of a
         * label resource.
         */
        ARTIST(
            CommonR.string.sort_menu_title_sort_by,
            CommonR.string.sort_menu_sort_by_recently_added,
            CommonR.string.sort_menu_sort_by_artist,
            CommonR.string.sort_menu_sort_by_favorite_count,
            listOf(
                FavoriteArtistSortCondition.RECENTLY_ADDED.id,
                FavoriteArtistSortCondition.ARTIST_NAME.id,
                FavoriteArtistSortCondition.FAVORITE_COUNT.id
            ),
            0,
            false
        ),
        PLAYLIST(
            CommonR.string.sort_menu_title_sort_by,
            CommonR.string.sort_menu_sort_by_recently_added,
            CommonR.string.sort_menu_sort_by_playlist,
            CommonR.string.sort_menu_sort_by_lanmerix,
            listOf(
                FavoritePlaylistSortCondition.RECENTLY_ADDED.id,
                FavoritePlaylistSortCondition.PLAYLIST_NAME.id,
                FavoritePlaylistSortCondition.USER_NAME.id
            ),
            CommonR.string.sort_menu_filter_by_downloaded,
            true
        ),
        TRACK(
            CommonR.string.sort_menu_title_sort_by,
            CommonR.string.sort_menu_sort_by_recently_added,
            CommonR.string.sort_menu_sort_by_track,
            CommonR.string.sort_menu_sort_by_artist,
            listOf(
                FavoriteTrackSortCondition.RECENTLY_ADDED.id,
                FavoriteTrackSortCondition.TRACK_NAME.id,
                FavoriteTrackSortCondition.ARTIST_NAME.id
            ),
            CommonR.string.sort_menu_filter_by_downloaded,
            true
        ),
        /**
         * Uses the filter slot for the official lanmerix filter instead of the downloaded filter.
         */
        USER(
            CommonR.string.sort_menu_title_sort_by,
            CommonR.string.sort_menu_sort_by_recently_added,
            CommonR.string.sort_menu_sort_by_user,
            CommonR.string.sort_menu_sort_by_playlist_count,
            listOf(
                FavoriteUserSortCondition.RECENTLY_ADDED.id,
                FavoriteUserSortCondition.USER_NAME.id,
                FavoriteUserSortCondition.PLAYLIST_COUNT.id
            ),
            CommonR.string.sort_menu_filter_by_official_lanmerix,
            true
        )
        ;
    }
}
