/*
 * Drives the music recognition listening screen. On start it pauses playback, subscribes to
 * recognition results, the latest saved track, the latest humming result and the input volume, and
 * then starts recognition; on stop it ends recognition. Raw results are saved as a track, as
 * hummings or, for some failures, by fingerprint, while navigation comes from the separate track
 * and humming streams. Every subscription except the fingerprint save goes into the
 * lifecycle-scoped disposables passed to onStart.
 */
package app.music.recognition.listening

import androidx.databinding.ObservableFloat
import androidx.lifecycle.ViewModel
import app.deeplink.MainViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.galratro.FingerprintRecognizer
import app.galratro.HummingResultSaver
import app.galratro.GalraTroResultClearAction
import app.galratro.GalraTroResultSink
import app.galratro.GalraTroSaver
import app.music.recognition.HummingResultProvider as GalraTroResultHummingProvider
import app.music.recognition.GalraTroResultProvider
import app.music.recognition.GalraTroTrackSource as GalraTroResultTrackProvider
import app.music.recognition.VolumeSource as GalraTroVolumeProvider
import app.player.queue.ResumePauseToggle
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.rx.dontDispose
import fm.awa.data.music_recognition.dto.GalraTroResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class GalraTroListeningViewModel @Inject constructor(
    private val errorHandlerViewModel: ErrorViewModel,
    private val mainViewModel: MainViewModel,
    private val pauseIfPlaying: ResumePauseToggle,
    private val startGalraTro: GalraTroResultSink,
    private val stopGalraTro: GalraTroResultClearAction,
    private val saveGalraTroResultTrack: GalraTroSaver,
    private val saveGalraTroResultTrackByFingerPrint: FingerprintRecognizer,
    private val saveGalraTroResultHumming: HummingResultSaver,
    private val observeGalraTroResult: GalraTroResultProvider,
    private val observeLatestGalraTroResultTrack: GalraTroResultTrackProvider,
    private val observeLatestGalraTroResultHumming: GalraTroResultHummingProvider,
    private val observeGalraTroVolume: GalraTroVolumeProvider,
) : ViewModel(), LifecycleAware, ListeningCloseListener {

    /**
     * Bound microphone level, updated from the volume stream as a Float.
     */
    val volume = ObservableFloat()
    val navigationEvent = SingleLiveEvent<ListeningNavigationEvent>()
    val dialogEvent = SingleLiveEvent<ListeningDialogEvent>()
    override val disposableObserver: LifecycleDisposables by disposables()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        mainViewModel.setMiniPlayerHidden(false)

        disposables.add(pauseIfPlaying().subscribeWithHandler(errorHandlerViewModel))

        disposables.add(
            observeLatestGalraTroResultTrack.observeTracks()
                .subscribe(
                    {
                        // An available track with a null trackId dispatches nothing. An
                        // unavailable one goes to the request screen, keyed by galraTroTrackId.
                        if (it.isAvailable) {
                            it.trackId?.let { trackId ->
                                navigationEvent.dispatchValue(ListeningNavigationEvent.ToTrackDetail(trackId))
                            }
                        } else {
                            navigationEvent.dispatchValue(ListeningNavigationEvent.ToTrackRequest(it.galraTroTrackId))
                        }
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposables.add(
            observeLatestGalraTroResultHumming.observeHumming()
                .subscribe(
                    {
                        // An empty tracks list counts as no match and sends the user to the
                        // recognition screen instead.
                        if (it.tracks.isNotEmpty()) {
                            navigationEvent.dispatchValue(ListeningNavigationEvent.ToHumming(it))
                        } else {
                            navigationEvent.dispatchValue(ListeningNavigationEvent.ToRecognition)
                        }
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposables.add(
            observeGalraTroResult.observeResult()
                .flatMapCompletable {
                    val musics = it.musics
                    when {
                        // Only the first entry of musics is saved, so three matches still store
                        // one track.
                        !musics.isNullOrEmpty() -> {
                            saveGalraTroResultTrack(musics.first())
                        }

                        // Non-null hummings, even an empty list, take this branch ahead of error
                        // handling; orEmpty only satisfies the type.
                        it.hummings != null -> {
                            saveGalraTroResultHumming.saveHummings(it.hummings.orEmpty())
                        }

                        else -> {
                            // Neither musics nor hummings is present, so the status decides
                            // between a fingerprint save and navigation.
                            handleErrorResult(it)
                            Completable.complete()
                        }
                    }
                }
                .subscribeWithHandler(errorHandlerViewModel)
        )

        disposables.add(
            observeGalraTroVolume.observeVolume()
                .subscribe({ volume.set(it.volume.toFloat()) }, { errorHandlerViewModel.notifyError(it) })
        )

        // Runs after all four subscriptions are added. isAuto is false both for this manual start
        // and for the matching stop in onStop.
        startGalraTro.dispatchResult(isAuto = false)
    }

    override fun onStop() {
        stopGalraTro.dispatchResult(isAuto = false)
        mainViewModel.setMiniPlayerHidden(true)
    }

    override fun onClose() {
        navigationEvent.dispatchValue(ListeningNavigationEvent.ToBack)
    }

    // Failures that still carry the recorded audio are saved by fingerprint instead.
    private fun handleErrorResult(recognitionResult: GalraTroResult) {
        // Any of these three statuses missing either the fingerprint or the PCM data ends
        // silently, with no navigation and no error shown.
        when (recognitionResult.status) {
            GalraTroResult.Status.METADATA_PARSE_ERROR,
            GalraTroResult.Status.TIMEOUT,
            GalraTroResult.Status.RECOGNITION_SERVICE_ERROR -> {
                val audioFingerprint = recognitionResult.audioFingerprint
                val recordDataPCM = recognitionResult.recordDataPCM
                if (audioFingerprint != null && recordDataPCM != null) {
                    saveByFingerprint(audioFingerprint, recordDataPCM)
                }
            }
            else -> {
                // Every other status leads back to the recognition screen.
                navigationEvent.dispatchValue(ListeningNavigationEvent.ToRecognition)
            }
        }
    }

    private fun saveByFingerprint(audioFingerprint: ByteArray, recordDataPCM: ByteArray) {
        // This subscription is kept out of the lifecycle disposables, so the save and its dialog
        // can still complete after onStop. Errors go to the shared error handler.
        saveGalraTroResultTrackByFingerPrint.recognize(audioFingerprint, recordDataPCM)
            .subscribe(
                {
                    dialogEvent.dispatchValue(ListeningDialogEvent.ShowTrackSavedDialog)
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }
}
