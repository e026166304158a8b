/*
 * Backs the recognition-history screen. onStart subscribes to the stored history, the latest
 * recognition result and the downloaded-content checker, and publishes them as observable fields
 * and navigation events. Taps arrive through onTrackReceived and lead to a track detail, a
 * pending-request screen or a fingerprint retry. A retry sends the stored fingerprint to the
 * recognizer. A match is saved and the pending entry is deleted; no match asks for delete
 * confirmation through dialogEvent.
 */
package app.music.recognition.history

import app.notification.thumb.ThumbClickListener
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.core.ValueHolder
import app.download.track.query.DownloadedContentCheckerSource
import app.content.DownloadedContentChecker
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.galratro.GalraTroSaver
import app.galratro.TrackClearAction
import app.galratro.TrackDeleter
import app.galratro.data.entity.GalraTroResultTrack
import app.galratro.data.entity.RecognitionCacheEntry
import app.galratro.data.entity.RecognitionRequest
import app.music.recognition.GalraTroRepository as FingerPrintRecognizer
import app.music.recognition.GalraTroTrackSource as GalraTroResultTrackProvider
import app.galratro.provider.GalraTroTrackWrapperProvider
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.common.R
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.music_recognition.dto.GalraTroResult
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import timber.log.Timber

class GalraTroHistoryViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeGalraTroTracks: GalraTroTrackWrapperProvider,
    private val observeLatestGalraTroResultTrack: GalraTroResultTrackProvider,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val deleteAllGalraTroTracks: TrackClearAction,
    private val getGalraTroResultByFingerprint: FingerPrintRecognizer,
    private val saveGalraTroResultTrack: GalraTroSaver,
    private val deleteGalraTroTrackById: TrackDeleter
) : ViewModel(), LifecycleAware, HistoryView {
    val tracks = ObservableField<ValueHolder<RecognitionRequest>>()
    val downloadedContent = ObservableField<DownloadedContentChecker>()
    val navigationEvent = SingleLiveEvent<GalraTroHistoryNavigation>()
    val dialogEvent = SingleLiveEvent<GalraTroHistoryDialogEvent>()
    override val disposableObserver: LifecycleDisposables by disposables()

    // Holds the fingerprint retry subscriptions; recreated on start, released on stop
    var disposables: CompositeDisposable? = null

    /**
     * The title starts fully transparent, and onOffsetChanged recomputes its alpha from scroll
     * offsets.
     */
    init {
        titleToolbarViewModel.setTitleAlpha(0f)
        titleToolbarViewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CHECK)
        titleToolbarViewModel.setTitle(R.string.search_music_recognition_history_title)
    }

    override fun onDismissRequested() {
        dialogEvent.dispatchValue(GalraTroHistoryDialogEvent.DeleteAllRequested)
    }

    /**
     * An available result opens track detail only when it has a trackId; with a null trackId
     * nothing is dispatched. Unavailable results open the request screen keyed by galraTroTrackId.
     */
    private fun onFingerprintResult(track: GalraTroResultTrack) {
        if (track.isAvailable) {
            track.trackId?.let {
                navigationEvent.dispatchValue(GalraTroHistoryNavigation.OpenTrackDetail(it))
            }
        } else {
            navigationEvent.dispatchValue(GalraTroHistoryNavigation.OpenGalraTroTrackRequest(track.galraTroTrackId))
        }
    }

    /**
     * Example: musics of [a, b] saves only a, then deletes the entry galraTroId via andLazy. Null
     * or empty musics logs the error and returns a Completable that shows the confirm-delete
     * dialog when subscribed.
     */
    private fun handleFingerprintResult(galraTroId: String, result: GalraTroResult): CompletableSource {
        val musics = result.musics
        return when {
            musics != null && musics.isNotEmpty() -> saveGalraTroResultTrack(musics.first())
                .andLazy { deleteGalraTroTrackById.deleteTrack(galraTroId) }
            else -> {
                // The fallback text is used when the result has no error or the error has no
                // message.
                val message = result.error?.message ?: "Could not recognize music by fingerprint."
                Timber.e(IllegalStateException(message))
                Completable.fromAction { confirmDeleteTrack(galraTroId) }
            }
        }
    }

    private fun confirmDeleteTrack(galraTroId: String) {
        dialogEvent.dispatchValue(GalraTroHistoryDialogEvent.ConfirmDeleteTrack(galraTroId))
    }

    fun deleteAllTracks() {
        deleteAllGalraTroTracks().subscribeWithoutError()
    }

    fun deleteTrack(galraTroId: String) {
        deleteGalraTroTrackById.deleteTrack(galraTroId).subscribeWithoutError()
    }

    /**
     * Unlike dispose, clear cancels running retries but leaves the container usable for later
     * ones.
     */
    fun cancelRecognition() {
        disposables?.clear()
    }

    /**
     * The recognizing event is dispatched first. The recognizer is called only when the entry has
     * a payload, and the entry id is captured for the save-or-confirm step.
     */
    fun retryRecognition(galraTroFailed: RecognitionCacheEntry) {
        dialogEvent.dispatchValue(GalraTroHistoryDialogEvent.RecognizingRequested)
        galraTroFailed.payload?.let { fingerprint ->
            val id = galraTroFailed.id
            getGalraTroResultByFingerprint.recognize(fingerprint)
                .flatMapCompletable { result -> handleFingerprintResult(id, result) }
                .subscribeWithoutError()
                .also { disposables?.add(it) }
        }
    }

    /**
     * The checks run in order, so an entry with recorded audio never reaches the fingerprint
     * branch. A recorded entry whose trackId is null dispatches nothing.
     */
    override fun onTrackReceived(galraTroTrack: RecognitionRequest) {
        when {
            galraTroTrack.hasRecordedAudio -> {
                galraTroTrack.recordedAudio?.trackId?.let {
                    navigationEvent.dispatchValue(GalraTroHistoryNavigation.OpenTrackDetail(it))
                }
            }
            galraTroTrack.hasFingerprintData -> {
                galraTroTrack.fingerprintData?.let {
                    retryRecognition(it)
                }
            }
            else -> {
                // Entries with neither recorded audio nor fingerprint data open the
                // pending-request screen by requestId.
                navigationEvent.dispatchValue(GalraTroHistoryNavigation.OpenGalraTroTrackRequest(galraTroTrack.requestId))
            }
        }
    }

    override fun onOffsetChanged(offsetX: Int, offsetY: Int) {
        titleToolbarViewModel.updateTitleAlpha(offsetX, offsetY)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // A fresh container is made on each start because onStop disposes the previous one. Below,
        // the parameter shadows this field, so the three observers go into the lifecycle container
        // instead.
        this.disposables = CompositeDisposable()

        observeGalraTroTracks()
            .subscribe(tracks::set, { Timber.e(it) })
            .let { disposables.addAll(it) }

        observeLatestGalraTroResultTrack.observeTracks()
            .subscribe { onFingerprintResult(it) }
            .also { disposables.addAll(it) }

        // Checker errors are forwarded to the error view model as background errors, while
        // history-stream errors are only logged.
        observeDownloadedContentChecker()
            .subscribe(downloadedContent::set, errorHandlerViewModel::notifyErrorAsBackground)
            .let { disposables.addAll(it) }
    }

    override fun onStop() {
        super.onStop()
        // Cancels any retries still running. The container is replaced on the next onStart.
        disposables?.dispose()
    }
}
