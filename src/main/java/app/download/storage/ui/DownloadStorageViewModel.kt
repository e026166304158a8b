/*
 * Backs the download-storage settings screen. onCreate subscribes to three sources and copies
 * their values into observable fields: mini player state, all storages and the current storage. A
 * click compares the clicked storage with the current one and may post a dialog event. The change
 * itself happens only in applyDownloadStorage. If that fails for lack of space, it posts the same
 * dialog event that the click check uses.
 */
package app.download.storage.ui

import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.download.content.DownloadStorageCheck
import app.download.query2.DownloadStorageList
import app.download.query2.DownloadStorageSource
import app.miniplayer.query.MiniPlayerStateSource
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.data.download.dto.DownloadStorage
import fm.awa.data.exception.NotEnoughDownloadStorageException
import fm.awa.data.mini_player.dto.MiniPlayerState
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DownloadStorageViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val getAllDownloadStorage: DownloadStorageList,
    private val observeCurrentDownloadStorage: DownloadStorageSource,
    private val changeDownloadStorage: DownloadStorageCheck,
) : ViewModel(), LifecycleAware, DownloadStorageSelectionListener {

    val selectedStorage = ObservableField<DownloadStorage>()

    val storages = ObservableField<List<DownloadStorage>>()

    val miniPlayerState = ObservableField<MiniPlayerState>()

    val navigationEvent = SingleLiveEvent<DownloadStorageNavigation>()

    val dialogEvent = SingleLiveEvent<DownloadStorageEvent>()

    override val disposableObserver by disposables()

    /**
     * The toolbar title is set once, when the object is built, so later onCreate calls do not set
     * it again.
     */
    init {
        titleToolbarViewModel.setTitle(R.string.setting_download_storage_title)
    }

    /**
     * Each subscription is added to the given composite, so its lifetime follows that composite.
     * Errors from any stream go to errorHandlerViewModel and are not thrown.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        disposables.addAll(
            observeMiniPlayerState()
                .subscribe({ miniPlayerState.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            getAllDownloadStorage()
                .subscribe({ storages.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeCurrentDownloadStorage()
                .subscribe({ selectedStorage.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )
    }

    /**
     * If no current storage has arrived yet, selectedStorage is null and the click does nothing.
     * Clicking the current storage also does nothing. For a different storage, the current
     * storage's fileSize is compared with the target's freeSpace. For example, 500 against 300
     * gives NotEnoughDownloadStorage, and 300 against 500 gives MoveDownloadContents.
     */
    override fun onDownloadStorageClicked(downloadStorage: DownloadStorage) {
        val dialogEvent =
            selectedStorage.get()
                ?.let { selectedStorage ->
                    if (downloadStorage != selectedStorage) {
                        // 現在選択されている以外のストレージが選択された場合
                        if (selectedStorage.fileSize > downloadStorage.freeSpace) {
                            // 容量ギリキャンの場合
                            DownloadStorageEvent.NotEnoughDownloadStorage
                        } else {
                            // ストレージ切り替え
                            DownloadStorageEvent.MoveDownloadContents(downloadStorage)
                        }
                    } else {
                        // 何もしない
                        null
                    }
                }

        // An event is dispatched only when the click produced one.
        dialogEvent?.let { this.dialogEvent.dispatchValue(it) }
    }

    /**
     * The subscription is neither stored nor added to the lifecycle composite, so it is not
     * cancelled with onCreate's disposables. On success nothing is done.
     */
    fun applyDownloadStorage(downloadStorage: DownloadStorage) {
        changeDownloadStorage.check(downloadStorage)
            .subscribe(
                { onEmptyCompletion() },
                { onChangeStorageError(it) }
            )
            .dontDispose()
    }

    private fun onEmptyCompletion() {
        // Nothing to do on completion.
    }

    /**
     * A lack of space found while checking reuses the same dialog as the click-time check. Every
     * other error goes to the generic error handler.
     */
    private fun onChangeStorageError(error: Throwable) {
        when (error) {
            is NotEnoughDownloadStorageException -> dialogEvent.dispatchValue(DownloadStorageEvent.NotEnoughDownloadStorage)
            else -> errorHandlerViewModel.notifyError(error)
        }
    }
}
