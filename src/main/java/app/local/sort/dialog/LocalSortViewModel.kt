/*
 * Holds the sort dialog's state and saves it on apply. applyBundle must run first: it picks the
 * sort group from the incoming setting and fills the observable state. onApply then saves only
 * when a group was picked.
 */
package app.local.sort.dialog

import androidx.lifecycle.ViewModel
import app.sort.factory.LocalArtistSortFactory
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.sort_filter.dto.local.LocalArtistSortCondition
import fm.awa.data.sort_filter.dto.local.LocalSortSetting
import fm.awa.liverpool.ui.local.sort.LocalSortDialogBundle

class LocalSortViewModel(private val setLocalArtistSortSetting: LocalArtistSortFactory) :
        ViewModel(),
        LocalSortDialog.OnSortApplyListener {

    val sortState = LocalSortDialog.SortState()
    private var selectedSortGroup: LocalSortDialog.SortGroup? = null

    fun applyBundle(bundle: LocalSortDialogBundle) {
        if (bundle.setting is LocalSortSetting.ForArtist) {
            selectedSortGroup = LocalSortDialog.SortGroup.ARTIST
            sortState.isGroupByVariousArtistsEnabled.set(bundle.setting.groupByVariousArtists)
        }
        // With no group chosen, for example a setting other than ForArtist, these fall back to
        // false and 0.
        sortState.isGroupByVariousArtists.set(selectedSortGroup?.isGroupByVariousArtists().orFalse())
        sortState.sortTypeValue.set(selectedSortGroup?.getLabelResId() ?: 0)
    }

    private fun saveSortSetting() {
        // The artist condition is always DEFAULT, and only the enabled flag from the state is
        // stored; the result is subscribed at once and not kept.
        setLocalArtistSortSetting.createLocalArtistSort(
                LocalSortSetting.ForArtist(
                        LocalArtistSortCondition.DEFAULT,
                        sortState.isGroupByVariousArtistsEnabled.get())).subscribeWithoutError()
    }

    override fun onApply() {
        when (selectedSortGroup) {
            LocalSortDialog.SortGroup.ARTIST -> saveSortSetting()
            else -> Unit
        }
    }
}
