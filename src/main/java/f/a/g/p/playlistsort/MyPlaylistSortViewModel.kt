/*
 * Holds the playlist sort dialog's state and turns the user's choice into a saved sort setting.
 * applyBundle fills SortState from the incoming settings and remembers the menu.
 * onSortIndexChanged moves the selection. onApply submits through the factory only once a
 * DefaultSortMenu has been remembered.
 */
package f.a.g.p.playlistsort

import androidx.lifecycle.ViewModel
import app.sort.factory.MyPlaylistSortFactory
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import fm.awa.liverpool.ui.my_playlists.sort.MyPlaylistSortDialogBundle

internal class MyPlaylistSortViewModel(
    private val setMyPlaylistSortCondition: MyPlaylistSortFactory
) : ViewModel(), MyPlaylistSortDialog.SortDialogListener {
    private var sortMenu : MyPlaylistSortDialog.SortMenu? = null
    val sortState = MyPlaylistSortDialog.SortState()

    fun applyBundle(bundle: MyPlaylistSortDialogBundle) {
        when (val sortSetting = bundle.setting) {
            is MyPlaylistSortSettings.ForPlaylist -> {
                val sortMenu = MyPlaylistSortDialog.SortMenu.DefaultSortMenu()

                // indexOf gives -1 when the condition is not among the options; submitSortSettings
                // then finds no option and submits nothing.
                sortState.selectedIndex.set(sortMenu.options.indexOf(sortSetting.sortCondition.id))
                sortState.titleRes.set(sortMenu.titleRes)
                sortState.createdRes.set(sortMenu.createdRes)
                sortState.editedRes.set(sortMenu.editedRes)
                sortState.titleSortRes.set(sortMenu.titleSortRes)
                sortState.playbackCountRes.set(sortMenu.playbackCountRes)
                this.sortMenu = sortMenu

                sortState.filterByDownload.set(sortSetting.filterByDownload)
                // Public is assigned before private, so if both are true in the settings, the
                // private setter clears public and only private stays set.
                sortState.filterByPublic = sortSetting.filterByPublic
                sortState.filterByPrivate = sortSetting.filterByPrivate
            }
        }
    }

    fun submitSortSettings() {
        // getOrNull turns a missing menu or an out-of-range index into no call at all; index 2,
        // for example, maps to the TITLE id.
        sortMenu?.options?.getOrNull(sortState.selectedIndex.get())?.let {
            setMyPlaylistSortCondition.createMyPlaylistSort(
                MyPlaylistSortSettings.ForPlaylist(
                    sortCondition = MyPlaylistSortCondition.findById(it),
                    filterByDownload = sortState.filterByDownload.get(),
                    filterByPublic = sortState.filterByPublic,
                    filterByPrivate = sortState.filterByPrivate)
            ).subscribeWithoutError()
        }
    }

    override fun onSortIndexChanged(index: Int) {
        sortState.selectedIndex.set(index)
    }

    override fun onApply() {
        when (sortMenu) {
            is MyPlaylistSortDialog.SortMenu.DefaultSortMenu -> submitSortSettings()
            else -> Unit
        }
    }
}
