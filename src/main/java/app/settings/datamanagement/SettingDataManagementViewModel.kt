/*
 * Backs a data-management settings screen: it exposes observable fields for data binding, fills
 * them from reactive sources while the screen is started, and turns clicks into one-shot
 * navigation or dialog events. onStart launches two one-off calls (storage check and
 * not-downloaded sync) and adds every continuous subscription to the container it receives, so
 * those subscriptions share the lifecycle of that container. Destructive clicks only emit dialog
 * events, while the deletion itself runs in separate public methods, so deleting takes a
 * dispatched event followed by a later call into this class. Errors from every stream go to
 * errorHandlerViewModel.
 */
package app.settings.datamanagement

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.notdownloaded.source.NotDownloadedTracksSource as DeleteAllNotDownloadedAction
import app.notdownloaded.source.SyncNotDownloadedSource
import app.offline.notdownloaded.NotDownloadedAlbumsSource
import app.offline.notdownloaded.NotDownloadedArtistsSource
import app.offline.notdownloaded.NotDownloadedCountSource
import app.offline.notdownloaded.NotDownloadedPlaylistsSource
import app.offline.notdownloaded.NotDownloadedTracksSource
import app.cache2.CacheDeletionFlagSetter
import app.cache.query.CacheSizeSource
import app.download.content.StorageAvailabilityCheck
import app.download.query2.DownloadStorageAvailability
import app.download.query2.DownloadStorageSource
import app.download.query2.DownloadStateSource
import app.download.query2.PendingDownloadStatSource
import app.miniplayer.query.MiniPlayerStateSource
import app.download.cleanup.DeleteAllDownloadsAction
import app.download.track.query.DownloadedTrackListSource
import app.loading.LoadingViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.player.toolbar.title.TitleToolbarViewModel
import app.core.ValueHolder
import app.download.model.PendingDownloadStat
import app.download.model.DownloadDataSetSync

import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.data.download.dto.DownloadDataSetSyncStatus
import fm.awa.data.download.dto.DownloadStorage
import fm.awa.data.mini_player.dto.MiniPlayerState

import io.realm.RealmResults

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Collaborators are invoked as functions, each returning an Rx stream that this class subscribes
 * to; only titleToolbarViewModel is public, presumably for binding.
 */
class SettingDataManagementViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val checkDownloadStorageAvailable: StorageAvailabilityCheck,
    private val observePendingDownloadStat: PendingDownloadStatSource,
    private val getCacheSize: CacheSizeSource,
    private val syncNotDownloaded: SyncNotDownloadedSource,
    private val deleteAllDownloadedContents: DeleteAllDownloadsAction,
    private val deleteAllNotDownloaded: DeleteAllNotDownloadedAction,
    private val canUsePhysicalStorageForDownloadTrack: DownloadStorageAvailability,
    private val observeCurrentDownloadStorage: DownloadStorageSource,
    private val observeDownloadedTracks: DownloadedTrackListSource,
    private val observeDownloadState: DownloadStateSource,
    private val observeNotDownloadedPlaylists: NotDownloadedPlaylistsSource,
    private val observeNotDownloadedArtists: NotDownloadedArtistsSource,
    private val observeNotDownloadedAlbums: NotDownloadedAlbumsSource,
    private val observeNotDownloadedTracks: NotDownloadedTracksSource,
    private val observeNotDownloadedTotalCount: NotDownloadedCountSource,
    private val setDeleteCacheOnLaunch: CacheDeletionFlagSetter
) : ViewModel(), SettingDataManagementActions, LifecycleAware {

    /**
     * Each observable field mirrors one source stream and keeps its default (null, false or 0)
     * until that stream first emits.
     */
    val miniPlayerState = ObservableField<MiniPlayerState>()
    /**
     * Only set to true, on the storage check's success; if the check fails the field keeps its
     * default false.
     */
    val downloadStorageAvailable = ObservableBoolean()
    val cacheSize = ObservableLong()
    val canUsePhysicalStorage = ObservableBoolean()
    val downloadStorage = ObservableField<DownloadStorage>()
    val downloadedTrackCount = ObservableInt()
    val dataSetSyncStatus = ObservableField<DownloadDataSetSyncStatus>()
    val notDownloadedPlaylistCount = ObservableInt()
    val notDownloadedArtistCount = ObservableInt()
    val notDownloadedAlbumCount = ObservableInt()
    val notDownloadedTrackCount = ObservableInt()
    /**
     * Set from the separate total-count stream, not computed from the four counts above.
     */
    val hasNotDownloadedContents = ObservableBoolean()

    /**
     * Navigation and dialog requests go through single-dispatch events, so each request is handled
     * once, not replayed like the observable state fields.
     */
    val navigationEvent = SingleLiveEvent<SettingDataManagementNavigation>()
    val dialogEvent = SingleLiveEvent<SettingDataManagementDialogEvent>()

    /**
     * Supplies the disposable holder that LifecycleAware requires, through the disposables()
     * delegate.
     */
    override val disposableObserver by disposables()

    init {
        // The title is set once at construction rather than on each start.
        titleToolbarViewModel.setTitle(R.string.setting_data_management_title)
    }

    /**
     * Only raises a confirmation dialog event; no history is deleted here.
     */
    override fun onDeleteAllDownloadHistoryClick() {
        dialogEvent.dispatchValue(SettingDataManagementDialogEvent.DeleteAllDownloadHistoryEvent)
    }

    override fun onNotDownloadedTrackClick() {
        navigationEvent.dispatchValue(SettingDataManagementNavigation.NotDownloadedTrackNavigation)
    }

    override fun onNotDownloadedArtistClick() {
        navigationEvent.dispatchValue(SettingDataManagementNavigation.NotDownloadedArtistNavigation)
    }

    override fun onNotDownloadedPlaylistClick() {
        navigationEvent.dispatchValue(SettingDataManagementNavigation.NotDownloadedPlaylistNavigation)
    }

    override fun onDownloadStorageClick() {
        // The pending-download stat is fetched once per click and decides between a dialog and
        // direct navigation; this subscription is not added to the onStart disposables.
        observePendingDownloadStat().subscribe({ onPendingDownloadStatReceived(it) }, errorHandlerViewModel::notifyError).dontDispose()
    }

    override fun onNotDownloadedAlbumClick() {
        navigationEvent.dispatchValue(SettingDataManagementNavigation.NotDownloadedAlbumNavigation)
    }

    /**
     * Like the other delete clicks, this only emits a dialog event; deleteDownloadedContents does
     * the work.
     */
    override fun onDeleteAllDownloadedClick() {
        dialogEvent.dispatchValue(SettingDataManagementDialogEvent.DeleteAllDownloadedEvent)
    }

    override fun onDeleteAllCacheClick() {
        dialogEvent.dispatchValue(SettingDataManagementDialogEvent.DeleteAllCacheEvent)
    }

    override fun onStart(disposables: CompositeDisposable) {
        // The parent onStart runs first, before any subscription below is added to the same
        // container.
        super.onStart(disposables)

        // These two calls run once per start and are not added to the disposables container,
        // unlike the streams below.
        checkDownloadStorageAvailable().subscribe({ onDownloadStorageChecked() }, errorHandlerViewModel::notifyError).dontDispose()
        syncNotDownloaded().subscribeWithHandler(errorHandlerViewModel)

        // Each stream below writes its values into one observable field, directly or through a
        // private handler, and its subscription is added to the container so it is bound to that
        // container's lifecycle.
        disposables.add(observeMiniPlayerState().subscribe({ onMiniPlayerStateChanged(it) }, errorHandlerViewModel::notifyError))
        disposables.add(getCacheSize().subscribe({ cacheSize.set(it) }, errorHandlerViewModel::notifyError))
        disposables.add(canUsePhysicalStorageForDownloadTrack().subscribe({ canUsePhysicalStorage.set(it) }, errorHandlerViewModel::notifyError))
        disposables.add(observeDownloadedTracks().subscribe({ onDownloadedTracksChanged(it) }, errorHandlerViewModel::notifyError))
        disposables.add(observeDownloadState.invoke().subscribe({ onDataSetSyncStatusChanged(it) }, errorHandlerViewModel::notifyError))
        disposables.add(observeCurrentDownloadStorage().subscribe({ downloadStorage.set(it) }, errorHandlerViewModel::notifyError))
        disposables.add(observeNotDownloadedPlaylists().subscribe({ onNotDownloadedPlaylistsChanged(it) }, errorHandlerViewModel::notifyError))
        disposables.add(observeNotDownloadedArtists().subscribe({ onNotDownloadedArtistsChanged(it) }, errorHandlerViewModel::notifyError))
        disposables.add(observeNotDownloadedAlbums().subscribe({ onNotDownloadedAlbumsChanged(it) }, errorHandlerViewModel::notifyError))
        disposables.add(observeNotDownloadedTracks().subscribe({ onNotDownloadedTracksChanged(it) }, errorHandlerViewModel::notifyError))
        disposables.add(observeNotDownloadedTotalCount().subscribe({ onNotDownloadedTotalCountChanged(it) }, errorHandlerViewModel::notifyError))
    }

    //region Delete cache

    fun deleteCacheOnLaunch() {
        // The restart navigation is emitted only after the flag setter completes; on an error no
        // navigation is dispatched.
        setDeleteCacheOnLaunch()
                .doOnComplete { onDeleteCacheCompleted() }
                .subscribeWithHandler(errorHandlerViewModel)
    }

    private fun onDeleteCacheCompleted() {
        navigationEvent.dispatchValue(SettingDataManagementNavigation.RestartAppNavigation)
    }

    //endregion

    fun deleteDownloadedContents() {
        // doOnSubscribe shows the spinner before deletion starts, and doFinally hides it whether
        // the deletion completes, fails or is disposed, so the spinner is not left showing on an
        // error.
        deleteAllDownloadedContents()
                .doOnSubscribe { onDeleteDownloadedSubscribed(it) }
                .doFinally { onDeleteDownloadedFinished() }
                .subscribeWithHandler(errorHandlerViewModel)
    }

    private fun onDeleteDownloadedSubscribed(d: Disposable) {
        loadingSpinnerViewModel.showLoading()
    }

    private fun onDeleteDownloadedFinished() {
        loadingSpinnerViewModel.hideLoading()
    }

    private fun onPendingDownloadStatReceived(stat: PendingDownloadStat) {
        // Any remaining pending download, for example a remainingCount of 3, raises the
        // storage-change dialog; a count of 0 navigates straight to the storage screen.
        if (stat.remainingCount > 0) {
            dialogEvent.dispatchValue(SettingDataManagementDialogEvent.DownloadStorageChangeEvent)
        } else {
            navigationEvent.dispatchValue(SettingDataManagementNavigation.DownloadStorageNavigation)
        }
    }

    private fun onDownloadStorageChecked() {
        downloadStorageAvailable.set(true)
    }

    fun deleteNotDownloadedContents() {
        // Unlike deleteDownloadedContents, no loading spinner is shown around this deletion.
        deleteAllNotDownloaded().subscribeWithHandler(errorHandlerViewModel)
    }

    private fun onMiniPlayerStateChanged(value: MiniPlayerState) {
        miniPlayerState.set(value)
    }

    private fun onDownloadedTracksChanged(value: RealmResults<*>) {
        // Only the number of results is kept; for example 12 downloaded tracks set the count to
        // 12.
        downloadedTrackCount.set(value.size)
    }

    private fun onDataSetSyncStatusChanged(value: RealmResults<DownloadDataSetSync>) {
        // Only the first entry's sync status is shown
        dataSetSyncStatus.set(value.firstOrNull()?.syncStatus)
    }

    private fun onNotDownloadedPlaylistsChanged(value: ValueHolder<*>) {
        // A holder whose value is null counts as 0; otherwise the size of the held value is shown.
        // The three handlers below apply the same rule.
        notDownloadedPlaylistCount.set(value.value?.size ?: 0)
    }

    private fun onNotDownloadedArtistsChanged(value: ValueHolder<*>) {
        notDownloadedArtistCount.set(value.value?.size ?: 0)
    }

    private fun onNotDownloadedAlbumsChanged(value: ValueHolder<*>) {
        notDownloadedAlbumCount.set(value.value?.size ?: 0)
    }

    private fun onNotDownloadedTracksChanged(value: ValueHolder<*>) {
        notDownloadedTrackCount.set(value.value?.size ?: 0)
    }

    private fun onNotDownloadedTotalCountChanged(value: Int) {
        // A total of 5 sets the flag to true; a total of 0 or below sets it to false.
        hasNotDownloadedContents.set(value > 0)
    }
}
