/*
 * Shows a full-screen blurred dialog for choosing how the user's playlists are sorted and
 * filtered. The layout is inflated once through data binding, and the dialog only hands the
 * binding a SortState and a listener. SortState holds the observable labels, the selected sort
 * index and the three filter flags. Callers pass the state through setSortState and the listener
 * through setListener. The listener is wrapped so that onApply also dismisses the dialog.
 */
package f.a.g.p.playlistsort

import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.ui.binding.DialogMenuBinding
import ui.popup.dialog.FullScreenBlurDialog
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.liverpool.R
import fm.awa.common.R as CommonR

internal class MyPlaylistSortDialog(activity: Activity) : FullScreenBlurDialog(activity) {
    interface SortDialogListener {
        fun onSortIndexChanged(index: Int)
        fun onApply()
    }

    /**
     * Pairs a title resource with the ordered sort condition ids; the position of an id in options
     * is the value kept in SortState.selectedIndex, e.g. TITLE is index 2.
     */
    sealed class SortMenu(@StringRes val titleRes: Int, val options: List<Int>) {
        class DefaultSortMenu : SortMenu(
            titleRes = CommonR.string.sort_menu_title_sort_by,
            options = listOf(
                MyPlaylistSortCondition.RECENTLY_CREATED.id,
                MyPlaylistSortCondition.RECENTLY_EDITED.id,
                MyPlaylistSortCondition.TITLE.id,
                MyPlaylistSortCondition.PLAYBACK_COUNT.id
            )
        ) {
            @StringRes
            val createdRes = CommonR.string.sort_menu_sort_by_created

            @StringRes
            val editedRes = CommonR.string.sort_menu_sort_by_edited

            @StringRes
            val titleSortRes = CommonR.string.sort_menu_sort_by_title

            @StringRes
            val playbackCountRes = CommonR.string.sort_menu_sort_by_playback_count
        }
    }

    /**
     * Observable state shared between the view model and the layout; filterByPublic and
     * filterByPrivate are never both true after either setter runs.
     */
    class SortState : BaseObservable() {
        val titleRes = ObservableInt()
        val createdRes = ObservableInt()
        val editedRes = ObservableInt()
        val titleSortRes = ObservableInt()
        val playbackCountRes = ObservableInt()
        val selectedIndex = ObservableInt()
        val filterByDownload = ObservableBoolean()

        // Data binding ids: 112 is notified for filterByPublic, 111 for filterByPrivate
        var filterByPublic : Boolean = false
            set(value) {
                // Skipping unchanged values avoids sending change notifications when nothing
                // changed.
                if(field != value) {
                    field = value

                    notifyPropertyChanged(112)
                    // Turning one flag on clears the other. For example, setting public to true
                    // while private is true leaves public true and private false, and 111 is
                    // notified by both the private setter and this one.
                    if(value) {
                        filterByPrivate = false

                        notifyPropertyChanged(111)
                    }
                }
            }
        var filterByPrivate : Boolean = false
            set(value) {
                if(field != value) {
                    field = value

                    notifyPropertyChanged(111)
                    if(value) {
                        filterByPublic = false

                        notifyPropertyChanged(112)
                    }
                }
            }
    }

    private val binding: DialogMenuBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.my_playlist_sort_dialog,
            null,
            false
        )

    init {
        setContentView(binding.root)
    }

    /**
     * The wrapper allows a null listener, and onApply dismisses the dialog even when no listener
     * was given.
     */
    fun setListener(listener: SortDialogListener?) = binding.setCheckState(object : SortDialogListener {
        override fun onSortIndexChanged(index: Int) {
            listener?.onSortIndexChanged(index)
        }

        override fun onApply() {
            listener?.onApply()

            dismiss()
        }
    })

    fun setSortState(sortState: SortState?) = binding.setSwitchState(sortState)
}
