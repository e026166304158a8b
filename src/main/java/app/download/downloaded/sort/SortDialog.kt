/*
 * Builds a full-screen blurred dialog from a data-bound layout and attaches two objects to it: a
 * SortState holding label resource ids and the selected option index, and a listener reached
 * through a wrapper. The SortType table pairs each kind of downloaded list with its title, its
 * option labels and the condition ids those options stand for, in display order. Callers set the
 * state and the listener after construction. When confirm fires, the wrapper forwards it and then
 * dismisses the dialog.
 */
package app.download.downloaded.sort

import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import fm.awa.data.sort_filter.dto.downloaded.DownloadedAlbumSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistAlbumAndTracksSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedPlaylistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedTrackSortCondition
import fm.awa.liverpool.R
import app.ui.binding.DialogMenuBinding3
import ui.popup.dialog.FullScreenBlurDialog
import fm.awa.common.R as CommonR

class SortDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    /**
     * Inflated with no parent and without attaching, so the dialog owns the root view; it is built
     * during construction, before init runs, which is why init can use binding.root.
     */
    private val binding = DataBindingUtil.inflate<DialogMenuBinding3>(
        LayoutInflater.from(context),
        R.layout.downloaded_sort_dialog,
        null,
        false
    )

    init {
        setContentView(binding.root)
    }

    fun setSortListener(listener: SortListener?) {
        // A wrapper is bound even when listener is null, so confirming still dismisses the dialog;
        // each call replaces the previously bound wrapper.
        binding.secondaryViewModel = ListenerWrapper(listener, this)
    }

    fun setSortState(state: SortState) {
        // Replacing the state rebinds all labels and the selection at once; later changes to its
        // ObservableInt fields notify the binding without another call.
        binding.primaryViewModel = state
    }

    /**
     * Holds string resource ids rather than text, plus the zero-based index of the chosen option;
     * every field starts at 0 until set.
     */
    class SortState {
        val title = ObservableInt()
        val recentlyDownloadedLabel = ObservableInt()
        val firstOptionLabel = ObservableInt()
        val secondOptionLabel = ObservableInt()
        val selectedIndex = ObservableInt()
    }

    /**
     * In SortDialogViewModel, onSortChanged only records the index and onConfirm applies it.
     */
    interface SortListener {
        fun onSortChanged(selectedIndex: Int)
        fun onConfirm()
    }

    // Labels shown for each kind of downloaded list; conditionIds are in the same order as the options.
    enum class SortType(
        @StringRes val titleResId: Int,
        @StringRes val recentlyDownloadedResId: Int,
        @StringRes val firstLabelResId: Int,
        @StringRes val secondLabelResId: Int,
        val conditionIds: List<Int>
    ) {
        /**
         * Index 0 is the recently-added condition in every type; here option index 2 maps to
         * ARTIST_NAME's id.
         */
        ALBUM(
            titleResId = CommonR.string.sort_menu_title_sort_by,
            recentlyDownloadedResId = CommonR.string.sort_menu_sort_by_recently_downloaded,
            firstLabelResId = CommonR.string.sort_menu_sort_by_album,
            secondLabelResId = CommonR.string.sort_menu_sort_by_artist,
            conditionIds = listOf(
                DownloadedAlbumSortCondition.RECENTLY_ADDED.id,
                DownloadedAlbumSortCondition.ALBUM_NAME.id,
                DownloadedAlbumSortCondition.ARTIST_NAME.id
            )
        ),
        /**
         * This type and ARTIST_ALBUM_AND_TRACKS have only two conditions, so secondLabelResId is 0
         * and no index 2 maps to a condition.
         */
        ARTIST(
            titleResId = CommonR.string.sort_menu_title_sort_by,
            recentlyDownloadedResId = CommonR.string.sort_menu_sort_by_recently_downloaded,
            firstLabelResId = CommonR.string.sort_menu_sort_by_artist,
            secondLabelResId = 0,
            conditionIds = listOf(
                DownloadedArtistSortCondition.RECENTLY_ADDED.id,
                DownloadedArtistSortCondition.ARTIST_NAME.id
            )
        ),
        TRACK(
            titleResId = CommonR.string.sort_menu_title_sort_by,
            recentlyDownloadedResId = CommonR.string.sort_menu_sort_by_recently_downloaded,
            firstLabelResId = CommonR.string.sort_menu_sort_by_track,
            secondLabelResId = CommonR.string.sort_menu_sort_by_artist,
            conditionIds = listOf(
                DownloadedTrackSortCondition.RECENTLY_ADDED.id,
                DownloadedTrackSortCondition.TRACK_NAME.id,
                DownloadedTrackSortCondition.ARTIST_NAME.id
            )
        ),
        ARTIST_ALBUM_AND_TRACKS(
            titleResId = CommonR.string.sort_menu_title_sort_by,
            recentlyDownloadedResId = CommonR.string.sort_menu_sort_by_recently_downloaded,
            firstLabelResId = CommonR.string.sort_menu_sort_by_album,
            secondLabelResId = 0,
            conditionIds = listOf(
                DownloadedArtistAlbumAndTracksSortCondition.RECENTLY_ADDED.id,
                DownloadedArtistAlbumAndTracksSortCondition.ALBUM_NAME.id
            )
        ),
        /**
         * The third option maps to USER_NAME's id and uses the sort_menu_sort_by_lanmerix label.
         */
        PLAYLIST(
            titleResId = CommonR.string.sort_menu_title_sort_by,
            recentlyDownloadedResId = CommonR.string.sort_menu_sort_by_recently_downloaded,
            firstLabelResId = CommonR.string.sort_menu_sort_by_playlist,
            secondLabelResId = CommonR.string.sort_menu_sort_by_lanmerix,
            conditionIds = listOf(
                DownloadedPlaylistSortCondition.RECENTLY_ADDED.id,
                DownloadedPlaylistSortCondition.PLAYLIST_NAME.id,
                DownloadedPlaylistSortCondition.USER_NAME.id
            )
        );
    }

    // Forwards callbacks to the given listener and closes the dialog once confirmed.
    private class ListenerWrapper(
        private val listener: SortListener?,
        private val sortDialog: SortDialog
    ) : SortListener {

        override fun onSortChanged(selectedIndex: Int) {
            listener?.onSortChanged(selectedIndex)
        }

        override fun onConfirm() {
            // The listener runs first, so work it starts on confirm happens while the dialog is
            // still showing; dismiss follows whether or not a listener exists.
            listener?.onConfirm()
            sortDialog.dismiss()
        }
    }
}
