/*
 * Drives a start-discovery screen where the user picks artists to tune recommendations. On
 * creation it reads the stored discovery state: a saved selection is restored and the flow
 * continues, while any other state skips ahead and stores Started. In the same step it syncs the
 * artist list and turns on the playlist-card tooltip. The artist list is then observed into an
 * observable field while started. Selections change through toggleArtist, and tuneDiscovery pushes
 * them through sync steps before closing; close raises a flag that consumePendingClose clears
 * exactly once.
 */
package app.startdiscovery.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import fm.awa.data.promotion.dto.StartDiscoveryState
import app.discovery.model.StartDiscoveryArtists
import app.foryou.sync.ForYouContentsSyncFactory
import app.foryou.target.ForYouContentTargetType
import app.analytics.factory.SendClickLog
import app.promotion.discovery.StartArtistDiscoveryAction
import app.promotion.discovery.StartDiscoveryAction
import app.promotion.discovery.StartDiscoveryForArtistsAction
import app.promotion.discovery.StartDiscoveryNoArgAction
import app.startdiscovery.StartDiscoveryArtistsSource
import app.startdiscovery.StartDiscoveryStateSource
import app.tooltips.command.TooltipsCommandSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.startdiscovery.artists.StartDiscoveryNavigation
import fm.awa.liverpool.ui.start_discovery.StartDiscoveryBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class StartDiscoveryViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeStartDiscoveryArtists: StartDiscoveryArtistsSource,
    private val syncStartDiscoveryArtists: StartDiscoveryNoArgAction,
    private val syncStartDiscoveryArtistsByArtistId: StartArtistDiscoveryAction,
    private val getStartDiscoveryState: StartDiscoveryStateSource,
    private val storeStartDiscoveryState: StartDiscoveryAction,
    private val tuneDiscoveryByStartDiscoverySelectedArtistIds: StartDiscoveryForArtistsAction,
    private val syncForYouContents: ForYouContentsSyncFactory,
    private val setPlayOnPlaylistCardTooltips: TooltipsCommandSource,
    private val sendClickLog: SendClickLog,
) : ViewModel(), LifecycleAware {
    val artists = ObservableField<StartDiscoveryArtists>()
    /**
     * Starts empty and is always replaced through set() with a new list, so observers see each
     * change.
     */
    val selectedArtistIds = ObservableField<List<String>>(emptyList())
    val isFirstLaunch = ObservableBoolean()
    val navigationEvent = SingleLiveEvent<StartDiscoveryNavigation>()
    val alertEvent = SingleLiveEvent<StartDiscoveryDialogEvent>()

    override val disposableObserver by disposables()

    // close() で立て、consumePendingClose() で一度だけ消費する
    private val pendingClose = AtomicBoolean(false)

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        getStartDiscoveryState()
            .subscribe(
                { state ->
                    when (state) {
                        is StartDiscoveryState.Selected -> {
                            selectedArtistIds.set(state.selectedArtistIds)
                            navigationEvent.dispatchValue(StartDiscoveryNavigation.Continue)
                        }
                        else -> {
                            navigationEvent.dispatchValue(StartDiscoveryNavigation.Skip)
                            storeStartDiscoveryState.startDiscovery(StartDiscoveryState.Started)
                                .subscribeWithHandler(errorHandlerViewModel)
                        }
                    }
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()

        // The full artist list is synced once per creation, and onStart observes the result.
        syncStartDiscoveryArtists()
            .subscribeWithHandler(errorHandlerViewModel)

        setPlayOnPlaylistCardTooltips(true)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // アーティスト一覧を取得
        disposables.add(
            observeStartDiscoveryArtists.invoke()
                .subscribe(artists::set, errorHandlerViewModel::notifyError)
        )
    }

    fun applyBundle(bundle: StartDiscoveryBundle) {
        isFirstLaunch.set(bundle.isFirstView)
    }

    fun onBackPressed() {
        // On the first launch, back asks for confirmation first; otherwise it completes at once.
        if (isFirstLaunch.get().orFalse()) {
            alertEvent.dispatchValue(StartDiscoveryDialogEvent.ConfirmSkipDialog)
        } else {
            completeStartDiscovery()
        }
    }

    fun completeStartDiscovery() {
        // The screen closes without a fade only after Completed is stored; if storing fails, the
        // error is reported and nothing closes.
        storeStartDiscoveryState.startDiscovery(StartDiscoveryState.Completed)
            .subscribe(
                { close(withFade = false) },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }

    fun logAlertSkip() {
        // Logging errors are ignored, and the skip completes the flow either way.
        sendClickLog(ClickFactorContent.AlertStartDiscoverySkip).subscribeWithoutError()
        completeStartDiscovery()
    }

    fun logAlertCancel() {
        sendClickLog(ClickFactorContent.AlertStartDiscoveryCancel).subscribeWithoutError()
    }

    fun tuneDiscovery() {
        // Retry is sent even when nothing is selected; with a null or empty selection no sync
        // runs.
        navigationEvent.dispatchValue(StartDiscoveryNavigation.Retry)
        selectedArtistIds.get()?.takeIf { it.isNotEmpty() }?.also { selectedArtistIds ->
            // 選択したアーティストを元にオススメのコンテンツを同期する。失敗してもリトライしない。
            Completable.defer {
                tuneDiscoveryByStartDiscoverySelectedArtistIds.startDiscoveryForArtists(selectedArtistIds)
                    .andLazy {
                        syncForYouContents(
                            ForYouContentsSyncTrigger.START_DISCOVERY,
                            ForYouContentTargetType.AllContentTypes
                        )
                    }
                    .andLazy { storeStartDiscoveryState.startDiscovery(StartDiscoveryState.Completed) }
            }
                // 最低2秒は待ってから閉じる
                .mergeWith(Completable.timer(2L, TimeUnit.SECONDS))
                .subscribe(
                    { close(withFade = true) },
                    { navigationEvent.dispatchValue(StartDiscoveryNavigation.Dismiss) }
                )
                .dontDispose()
        }
    }

    fun close(withFade: Boolean) {
        // The flag is set before dispatching, so a handler reacting to ToPrevious already finds a
        // close pending.
        pendingClose.set(true)
        navigationEvent.dispatchValue(StartDiscoveryNavigation.ToPrevious(withFade))
    }

    fun consumePendingClose(): Boolean {
        // Returns true only on the first call after close; later calls return false until close
        // runs again.
        return pendingClose.compareAndSet(true, false)  // if (pendingClose == true) then pendingClose = false
    }

    // アーティストの追加・削除
    // 選択数が上限(50)に達した場合は true を返す。
    fun toggleArtist(artistId: String): Boolean {
        // A mutable copy is made, with null read as empty; the field is only written at the end.
        val selectedArtistIds = (this.selectedArtistIds.get() ?: emptyList()).toMutableList()
        if (selectedArtistIds.contains(artistId)) {
            selectedArtistIds.remove(artistId)
        } else {
            selectedArtistIds.add(artistId)
            // The per-artist sync runs only when an artist is added, never on removal.
            syncStartDiscoveryArtistsByArtistId.startArtistDiscovery(artistId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
        this.selectedArtistIds.set(selectedArtistIds)
        // The result counts the list after the toggle: holding 49 and adding one gives 50 and
        // returns true.
        return selectedArtistIds.size >= 50
    }

    // 選択したアーティストを保存する
    fun selectArtists(selectedArtistIds: List<String>) {
        // Stores the given list as the Selected state, which onCreate restores on a later
        // creation.
        storeStartDiscoveryState.startDiscovery(StartDiscoveryState.Selected(selectedArtistIds))
            .subscribeWithHandler(errorHandlerViewModel)
    }

    companion object {
    }
}
