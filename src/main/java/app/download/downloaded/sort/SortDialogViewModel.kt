/*
 * Backs the sort dialog. bindSortSetting turns the incoming setting into a SortType and fills the
 * shared SortState with its labels and the index of the current condition. As the dialog's
 * listener, it records picks in selectedIndex. On confirm, it maps that index back through the
 * type's conditionIds to a condition enum and passes a new setting to the factory for that type.
 * type is lateinit, so bindSortSetting must run before onConfirm.
 */
package app.download.downloaded.sort

import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.sort_filter.dto.downloaded.DownloadedAlbumSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistAlbumAndTracksSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedPlaylistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.liverpool.ui.download.downloaded.sort.DownloadedSortDialogBundle
import fm.awa.data.sort_filter.dto.downloaded.DownloadedTrackSortCondition
import app.sort.factory.DownloadedAlbumSortFactory
import app.sort.factory.DownloadedArtistAlbumAndTracksSortFactory
import app.sort.factory.DownloadedArtistSortFactory
import app.sort.factory.DownloadedPlaylistSortFactory
import app.sort.factory.DownloadedTrackSortFactory

/**
 * One factory per list type; only the one matching type is used on confirm.
 */
class SortDialogViewModel(
    private val setDownloadedAlbumSortCondition: DownloadedAlbumSortFactory,
    private val setDownloadedArtistSortCondition: DownloadedArtistSortFactory,
    private val setDownloadedTrackSortCondition: DownloadedTrackSortFactory,
    private val setDownloadedArtistAlbumAndTracksSortCondition: DownloadedArtistAlbumAndTracksSortFactory,
    private val setDownloadedPlaylistSortCondition: DownloadedPlaylistSortFactory
) : ViewModel(), SortDialog.SortListener {

    /**
     * Shared with SortDialog through data binding, so the dialog and this view model read and
     * write the same fields.
     */
    val sortState = SortDialog.SortState()

    private lateinit var type: SortDialog.SortType

    fun bindSortSetting(bundle: DownloadedSortDialogBundle) {
        when (val setting = bundle.setting) {
            is DownloadedSortSetting.ForAlbum -> {
                type = SortDialog.SortType.ALBUM
                // indexOf yields -1 when the id is absent; for example a ForTrack setting with
                // TRACK_NAME gives index 1, and RECENTLY_ADDED gives 0.
                sortState.selectedIndex.set(type.conditionIds.indexOf(setting.sortCondition.id))
            }
            is DownloadedSortSetting.ForArtist -> {
                type = SortDialog.SortType.ARTIST
                sortState.selectedIndex.set(type.conditionIds.indexOf(setting.sortCondition.id))
            }
            is DownloadedSortSetting.ForTrack -> {
                type = SortDialog.SortType.TRACK
                sortState.selectedIndex.set(type.conditionIds.indexOf(setting.sortCondition.id))
            }
            is DownloadedSortSetting.ForArtistAlbumAndTracks -> {
                type = SortDialog.SortType.ARTIST_ALBUM_AND_TRACKS
                sortState.selectedIndex.set(type.conditionIds.indexOf(setting.sortCondition.id))
            }
            is DownloadedSortSetting.ForPlaylist -> {
                type = SortDialog.SortType.PLAYLIST
                sortState.selectedIndex.set(type.conditionIds.indexOf(setting.sortCondition.id))
            }
        }
        // Labels are set after the when, so they use whichever type the branch chose.
        sortState.title.set(type.titleResId)
        sortState.recentlyDownloadedLabel.set(type.recentlyDownloadedResId)
        sortState.firstOptionLabel.set(type.firstLabelResId)
        sortState.secondOptionLabel.set(type.secondLabelResId)
    }

    fun submitAlbumSort() {
        // getOrNull returns null for -1 or any index past the list, so nothing is submitted then.
        // Expects type to be ALBUM, since the id comes from type's list but is decoded with the
        // album conditions; the other submit functions follow the same rule for their own types.
        val condition = type.conditionIds.getOrNull(sortState.selectedIndex.get())
        condition?.let {
            setDownloadedAlbumSortCondition.createDownloadedAlbumSort(
                DownloadedSortSetting.ForAlbum(DownloadedAlbumSortCondition.findById(it))
            ).subscribeWithoutError()
        }
    }

    fun submitArtistAlbumAndTracksSort() {
        val condition = type.conditionIds.getOrNull(sortState.selectedIndex.get())
        condition?.let {
            setDownloadedArtistAlbumAndTracksSortCondition.createDownloadedArtistAlbumAndTracksSort(
                DownloadedSortSetting.ForArtistAlbumAndTracks(DownloadedArtistAlbumAndTracksSortCondition.findById(it))
            ).subscribeWithoutError()
        }
    }

    fun submitArtistSort() {
        val condition = type.conditionIds.getOrNull(sortState.selectedIndex.get())
        condition?.let {
            setDownloadedArtistSortCondition.createDownloadedArtistSort(
                DownloadedSortSetting.ForArtist(DownloadedArtistSortCondition.findById(it))
            ).subscribeWithoutError()
        }
    }

    fun submitPlaylistSort() {
        val condition = type.conditionIds.getOrNull(sortState.selectedIndex.get())
        condition?.let {
            setDownloadedPlaylistSortCondition.createDownloadedPlaylistSort(
                DownloadedSortSetting.ForPlaylist(DownloadedPlaylistSortCondition.findById(it))
            ).subscribeWithoutError()
        }
    }

    fun submitTrackSort() {
        val condition = type.conditionIds.getOrNull(sortState.selectedIndex.get())
        condition?.let {
            setDownloadedTrackSortCondition.createDownloadedTrackSort(
                DownloadedSortSetting.ForTrack(DownloadedTrackSortCondition.findById(it))
            ).subscribeWithoutError()
        }
    }

    /**
     * Only records the choice; nothing is saved until onConfirm.
     */
    override fun onSortChanged(selectedIndex: Int) {
        sortState.selectedIndex.set(selectedIndex)
    }

    override fun onConfirm() {
        // Dispatches on type, so each submit decodes ids with the condition enum whose list
        // produced them; the dialog is dismissed right after this returns.
        when (type) {
            SortDialog.SortType.ALBUM -> submitAlbumSort()
            SortDialog.SortType.ARTIST -> submitArtistSort()
            SortDialog.SortType.TRACK -> submitTrackSort()
            SortDialog.SortType.ARTIST_ALBUM_AND_TRACKS -> submitArtistAlbumAndTracksSort()
            SortDialog.SortType.PLAYLIST -> submitPlaylistSort()
        }
    }
}
