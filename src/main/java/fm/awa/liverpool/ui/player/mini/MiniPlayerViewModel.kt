/*
 * Drives the mini player: on start it subscribes to the queue, position, player state, download
 * and repeat-mode streams and copies each emission into an observable field. Swipe and button
 * callbacks map to skip-next, skip-previous, play/pause, or opening the full player through a
 * navigation event. Visibility is recomputed whenever the queue changes or the show flag is set.
 * Each time the player turns visible, it checks whether the player detail has ever been shown; on
 * the first show it marks it shown and then navigates. The show flag survives recreation through a
 * parcelable saved under a bundle key, and the pending first-show check is disposed in onStop.
 */
package fm.awa.liverpool.ui.player.mini

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.orTrue
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaQueue
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.player.queue.PlayerJacketModeSetter
import app.player.queue.SkipToNextSource
import app.player.queue.CompletableProvider
import app.player.queue.PlaybackStart
import app.playback.cause.PlayerPosition
import app.playback.provider.PlayerPositionProvider
import app.playback.provider.PlayerStateSource
import app.playback.provider.RepeatModeProvider
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.tutorial.achievement.TutorialBoolAchievementProvider
import app.tutorial.achievement2.TrackDialogFlagSupplier
import app.ui.lifecycle.LifecycleAware
import app.miniplayer.ui.MiniPlayerCallback
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.ui.util.ErrorHandler
import app.events.SingleLiveEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class MiniPlayerViewModel(
    private val errorHandlerViewModel: ErrorHandler,
    private val observeMediaQueue: MediaQueueSource2,
    private val observePlayerCurrentPosition: PlayerPositionProvider,
    private val observePlayerState: PlayerStateSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeRepeatMode: RepeatModeProvider,
    private val toggleResumePause: PlaybackStart,
    private val skipToNext: SkipToNextSource,
    private val skipToPrev: CompletableProvider,
    private val isPlayerDetailOpened: TrackDialogFlagSupplier,
    private val setPlayerDetailOpened: TutorialBoolAchievementProvider,
    private val setPlayerJacketMode: PlayerJacketModeSetter
) : ViewModel(), LifecycleAware, MiniPlayerCallback {

    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()

    /**
     * Holds the check started by subscribeToDetailOpened. It sits outside the lifecycle
     * disposables so repeated calls can be guarded against and onStop can dispose it on its own.
     */
    private var detailOpenDisposable: Disposable? = null

    val navigationEvent = SingleLiveEvent<MiniPlayerNavigation>()

    /**
     * Set by the host through setShouldShow and restored from SavedState; the player is visible
     * only when this is true and the queue is non-empty.
     */
    private var shouldShow = true

    val playerPosition: ObservableField<PlayerPosition> = ObservableField()
    val mediaQueue: ObservableField<MediaQueue> = ObservableField()

    val playerState: ObservableField<PlayerState> = ObservableField()
    val downloadedContentState: ObservableField<DownloadedContentChecker> = ObservableField()
    val repeatMode: ObservableField<RepeatMode> = ObservableField()
    private val playbackMode: ObservableField<PlaybackMode> = ObservableField()

    /**
     * Starts as GONE, so nothing shows until a non-empty queue has arrived.
     */
    val visibility = ObservableInt(View.GONE)

    override fun onDismiss() {
        skipToNext()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onSecondaryAction() {
        // 楽曲の再生/一時停止を切り替える
        toggleResumePause()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onMoreAction() {
        skipToNext()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Nulling as well as disposing lets the next visible update after a restart begin a fresh
        // check.
        detailOpenDisposable?.dispose()
        detailOpenDisposable = null
    }

    override fun onRefresh() {
        // ラジオ再生中は前の楽曲へ戻らない
        val currentMediaPlaylist = mediaQueue.get()?.currentMediaPlaylist ?: return

        // For example, while a radio playlist is current, swiping backward leaves playback where
        // it is.
        if (currentMediaPlaylist.mediaPlaylistType.baseType != MediaPlaylistType.BaseType.RADIO) {
            skipToPrev.invoke()
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onPrimaryAction() {
        // 詳細画面へ遷移
        navigationEvent.dispatchValue(MiniPlayerNavigation.ToPlayer(isOpenFirstTime = false))
        // The jacket mode is set after the navigation event is dispatched, and any error from the
        // write is ignored.
        setPlayerJacketMode.setJacketMode(PlayerJacketMode.THUMBNAIL)
            .subscribeWithoutError()
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Every subscription goes into the container passed to onStart, so whoever supplies it
        // decides how long they live.
        disposables.add(
            observeMediaQueue()
                .filter { isCurrentTrackSynced(it) }
                .subscribe(Consumer { onMediaQueueChanged(it) }, errorHandlerViewModel::notifyError)
        )

        disposables.add(
            observePlayerCurrentPosition()
                .subscribe(Consumer { playerPosition.set(it) }, errorHandlerViewModel::notifyError)
        )

        disposables.add(
            observePlayerState()
                .subscribe(Consumer { playerState.set(it) }, errorHandlerViewModel::notifyError)
        )

        // Errors from the download checker go to the background variant of the handler, unlike the
        // other streams.
        disposables.add(
            observeDownloadedContentChecker()
                .subscribe(Consumer { downloadedContentState.set(it) }, errorHandlerViewModel::notifyErrorAsBackground)
        )

        disposables.add(
            observeRepeatMode()
                .subscribe(Consumer { repeatMode.set(it) }, errorHandlerViewModel::notifyError)
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // A bundle without this key yields null, and shouldShow then keeps its current value.
        val savedState: SavedState? = savedInstanceState.getParcelable(KEY_SAVED_STATE)

        savedState?.also {
            setShouldShow(it.shouldShown)
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_SAVED_STATE, SavedState(shouldShow))
    }

    fun subscribeToDetailOpened() {
        // プレイヤー詳細が未表示の場合のみ、表示済みにしてからプレイヤーへ遷移する
        // A check still in flight is kept, so it is neither doubled nor cut between write and navigation.
        if (detailOpenDisposable?.isDisposed == false) return
        detailOpenDisposable = isPlayerDetailOpened()
            .filter { !it }
            .flatMapCompletable {
                // The opened flag is written before the navigation is dispatched, so a later check
                // already sees true; the navigation Completable is built inside the andLazy block.
                setPlayerDetailOpened()
                    .andLazy {
                        Completable.fromAction {
                            navigationEvent.dispatchValue(MiniPlayerNavigation.ToPlayer(isOpenFirstTime = true))
                        }
                    }
            }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    fun setShouldShow(value: Boolean) {
        shouldShow = value
        updateVisibility()
    }

    private fun onMediaQueueChanged(queue: MediaQueue) {
        mediaQueue.set(queue)
        updateVisibility()
    }

    private fun isCurrentTrackSynced(mediaQueue: MediaQueue): Boolean {
        // A queue with no current track counts as synced, because null becomes true through
        // orTrue.
        return mediaQueue.currentMediaTrack?.isSynced.orTrue()
    }

    fun updateVisibility() {
        // A null queue, or a null isNotEmpty, becomes false through orFalse, which hides the
        // player.
        if (shouldShow && mediaQueue.get()?.isNotEmpty.orFalse()) {
            visibility.set(View.VISIBLE)
            // This runs on every visible update, and the guard at the top of
            // subscribeToDetailOpened stops the calls from stacking checks.
            subscribeToDetailOpened()
        } else {
            visibility.set(View.GONE)
        }
    }

    data class SavedState(val shouldShown: Boolean) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag is stored as an int, 1 for true and 0 for false; createFromParcel reads any
            // nonzero value back as true.
            dest.writeInt(if (shouldShown) 1 else 0)
        }

        private class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): SavedState {
                return SavedState(source.readInt() != 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }

    companion object {
        private const val KEY_SAVED_STATE = "key.saved.state"
    }
}
