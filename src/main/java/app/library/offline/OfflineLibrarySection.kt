/*
 * Builds one fixed, ordered list of row binders for the offline and playback-history part of a
 * library screen and exposes it through `adapter`. Callers attach the RecyclerView and then push
 * state in. Sync status and the edit flag go to all four offline line items. History results and
 * the track count switch rows on or off: the empty message, spacer, delete-all button and count
 * row. bindListener routes each row's clicks to a LibraryActions method. The binder list never
 * changes after construction; only the held binders' data and visibility do.
 */
package app.library.offline

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.download.status.DownloadRestoreFailedDataBinder
import app.history.navigation.list.PlaybackHistoryAdapter
import playback.history.PlaybackHistoryEntry
import app.ui.adapter.TextWithIconLineBinder
import app.recycler.binder.DragAwareBinderAdapter
import app.recycler.binder.MessageLineItem
import app.recycler.binder.RoundButtonBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.getActionBarHeightDp
import fm.awa.common.R
import fm.awa.data.download.dto.DownloadDataSetSyncStatus
import fm.awa.liverpool.util.StringResource
import io.realm.RealmResults

class OfflineLibrarySection(context: Context) {
    /**
     * Used only by the history adapter below.
     */
    private val contextHelper = ArtworkConfig(context)

    /**
     * Built through offlineSection, so it starts visible; only top padding is given.
     */
    private val offlineHeader = offlineSection(
        title = context.getString(R.string.library_offline_section_title),
        padding = Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_8
        )
    )
    /**
     * The four offline line items are always updated together by updateSyncStatus, setEditMode and
     * bindListener.
     */
    private val playlistsItem = OfflineLineItem(
        iconRes = R.drawable.ic_playlist_24_off,
        textRes = R.string.library_offline_playlist_title
    )
    private val artistsItem = OfflineLineItem(
        iconRes = R.drawable.ic_artist_24,
        textRes = R.string.library_offline_artist_title
    )
    private val albumsItem = OfflineLineItem(
        iconRes = R.drawable.ic_album_24,
        textRes = R.string.library_offline_album_title
    )
    private val tracksItem = OfflineLineItem(
        iconRes = R.drawable.ic_track_24,
        textRes = R.string.library_offline_track_title
    )
    /**
     * Its visibility is driven solely by updateSyncStatus.
     */
    private val syncStatusItem = DownloadRestoreFailedDataBinder()

    private val localFileItem = TextWithIconLineBinder(
        iconRes = R.drawable.ic_device_24,
        textRes = R.string.library_local_file_title
    )

    private val historyHeader = offlineSection(
        title = context.getString(R.string.library_playback_history_section_title),
        padding = Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_8,
            bottomId = fm.awa.liverpool.R.dimen.padding_40
        )
    )
    /**
     * Visible only after updateItems receives null or empty results.
     */
    private val emptyHistoryItem = MessageLineItem(
        R.string.library_empty_playback_history,
        Padding.fromDpIds(context, 20, 32, 20)
    )
    /**
     * Visible only after updateCount receives a positive count.
     */
    private val countItem = TrackHistoryNavigationBinder()
    private val historySection = PlaybackHistoryAdapter(context, contextHelper)
    private val spacerItem = SpaceLineBinder(16)
    private val deleteAllItem = RoundButtonBinder(StringResource.forResId(R.string.library_delete_all_histories))

    /**
     * The order of this list is the row order on screen. The leading spacer is sized from the
     * action bar height. Swipe and long-press drag are both disabled.
     */
    private val sectionAdapterModel = DragAwareBinderAdapter(
        binders = listOf(
            // オフラインの<リスト>
            SpaceLineBinder(context.getActionBarHeightDp()),
            offlineHeader,
            playlistsItem,
            artistsItem,
            albumsItem,
            tracksItem,
            syncStatusItem,

            SpaceLineBinder(20),
            localFileItem,
            historyHeader,
            countItem,
            emptyHistoryItem,
            historySection,
            spacerItem,
            deleteAllItem,

            // bottom space
            SpaceLineBinder(40)
        ),
        itemSwipeEnabled = false,
        longPressDragEnabled = false
    )

    val adapter = BinderAdapter(sectionAdapterModel)

    /**
     * Hooks the binder model into the given RecyclerView; the drag and swipe flags from the
     * constructor still apply.
     */
    fun attachRecyclerView(recycler: RecyclerView) {
        sectionAdapterModel.attachToRecyclerView(recycler)
    }

    /**
     * The same status, including null, is copied into every offline item. The failed row shows
     * only for FAILED, so null or any other status hides it.
     */
    fun updateSyncStatus(status: DownloadDataSetSyncStatus?) {
        playlistsItem.downloadDataSetSyncStatus = status
        artistsItem.downloadDataSetSyncStatus = status
        albumsItem.downloadDataSetSyncStatus = status
        tracksItem.downloadDataSetSyncStatus = status

        syncStatusItem.visibility = status == DownloadDataSetSyncStatus.FAILED
    }

    /**
     * The flag is written to each item's downloadStorageAvailable property.
     */
    fun setEditMode(editMode: Boolean) {
        playlistsItem.downloadStorageAvailable = editMode
        artistsItem.downloadStorageAvailable = editMode
        albumsItem.downloadStorageAvailable = editMode
        tracksItem.downloadStorageAvailable = editMode
    }

    /**
     * A null listener clears every row's listener. Otherwise each row forwards to one action:
     * playlists to openDownloadedPlaylists, artists to openOfflineSettings, albums to
     * openDownloads, tracks to openDownloadQueue, the sync row to syncDownloadContent, local file
     * to openDownloadedAlbums, count to openMyPlaylists and delete-all to openStorageSettings. The
     * history adapter receives the listener itself.
     */
    fun bindListener(listener: LibraryActions?) {
        playlistsItem.listener = listener?.let(::OfflinePlaylistsClickAction)?.wrapAction()
        artistsItem.listener = listener?.let(::OfflineArtistsClickAction)?.wrapAction()
        albumsItem.listener = listener?.let(::OfflineAlbumsClickAction)?.wrapAction()
        tracksItem.listener = listener?.let(::OfflineTracksClickAction)?.wrapAction()
        syncStatusItem.listener = listener?.let(::SyncStatusListener)

        localFileItem.listener = listener?.let(::LocalFileListener)
        countItem.listener = listener?.let(::CountListener)
        historySection.listener = listener
        deleteAllItem.listener = listener?.let(::DeleteAllListener)
    }

    fun updateItems(histories: RealmResults<PlaybackHistoryEntry>?) {
        // Null and empty results both count as no history. With empty results the message is shown
        // and the spacer and delete-all button are hidden; with one or more entries it is the
        // reverse.
        val hasHistories = histories != null && !histories.isEmpty()

        emptyHistoryItem.visibility = !hasHistories

        spacerItem.visibility = hasHistories
        deleteAllItem.visibility = hasHistories

        // The results are passed on even when null or empty, so the adapter replaces its previous
        // items.
        historySection.setItems(histories)
    }

    /**
     * The count is stored even when the row is hidden; for example, 3 shows the row with 3, while
     * 0 stores 0 and hides it.
     */
    fun updateCount(count: Int) {
        countItem.tracksCount = count
        countItem.visibility = (count > 0)
    }

    /**
     * Each wraps LibraryActions as a no-argument function, so wrapAction can turn it into a
     * line-item listener.
     */
    private class OfflinePlaylistsClickAction(private val actions: LibraryActions) : () -> Unit {
        override fun invoke() = actions.openDownloadedPlaylists()
    }

    private class OfflineArtistsClickAction(private val actions: LibraryActions) : () -> Unit {
        override fun invoke() = actions.openOfflineSettings()
    }

    private class OfflineAlbumsClickAction(private val actions: LibraryActions) : () -> Unit {
        override fun invoke() = actions.openDownloads()
    }

    private class OfflineTracksClickAction(private val actions: LibraryActions) : () -> Unit {
        override fun invoke() = actions.openDownloadQueue()
    }

    /**
     * Each listener class forwards its single callback to one LibraryActions method.
     */
    private class SyncStatusListener(private val actions: LibraryActions) : DownloadRestoreFailedDataBinder.Listener {
        override fun onClick() {
            actions.syncDownloadContent()
        }
    }

    private class LocalFileListener(private val actions: LibraryActions) : TextWithIconLineBinder.Listener {
        override fun onClick() {
            actions.openDownloadedAlbums()
        }
    }

    private class CountListener(private val actions: LibraryActions) : TrackHistoryNavigationBinder.NavigationListener {
        override fun onNavigate() {
            actions.openMyPlaylists()
        }
    }

    private class DeleteAllListener(private val actions: LibraryActions) : RoundButtonBinder.ClickListener {
        override fun onClick() {
            actions.openStorageSettings()
        }
    }

    companion object {
        /**
         * Forces the header visible so it shows regardless of data.
         */
        private fun offlineSection(title: String, padding: Padding): SectionHeaderBinder {
            return SectionHeaderBinder(title, padding).apply {
                visibility = true
            }
        }

        // Adapts a plain callback to the offline line item's click listener
        private inline fun (() -> Unit).wrapAction(): OfflineLineItem.Listener {
            // Each call creates a new listener that captures the receiver function and calls it on
            // every click.
            return object : OfflineLineItem.Listener {
                override fun onClick() {
                    this@wrapAction()
                }
            }
        }
    }
}
