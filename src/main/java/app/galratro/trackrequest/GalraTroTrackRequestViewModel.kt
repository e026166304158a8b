/*
 * Loads a recognized track by id and lets the user ask for it to be distributed, keeping
 * requestSent true whenever no further request makes sense. The fragment must call setBundle
 * before the lifecycle reaches onStart. onStart then subscribes to mini player state and to the
 * track lookup, and sendTrackRequest sends the request for the loaded track and marks it sent once
 * the request succeeds.
 */
package app.galratro.trackrequest

import fm.awa.liverpool.ui.music_recognition.track_request.GalraTroTrackRequestBundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orTrue
import fm.awa.common.rx.dontDispose
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.galratro.data.entity.RecognizedTrackRecord
import app.miniplayer.query.MiniPlayerStateSource as ObserveMiniPlayerStateUseCase
import app.music.recognition.GalraTroResultStore as SyncDistributionRequestUseCase
import app.music.recognition.ResultQueryStore as ObserveGalraTroTrackByIdUseCase
import app.resources.deferFlowable
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GalraTroTrackRequestViewModel(
        val titleToolbarViewModel: TitleToolbarViewModel,
        private val errorHandlerViewModel: ErrorViewModel,
        private val observeMiniPlayerState: ObserveMiniPlayerStateUseCase,
        private val observeGalraTroTrackById: ObserveGalraTroTrackByIdUseCase,
        private val syncDistributionRequest: SyncDistributionRequestUseCase,
) : ViewModel(), LifecycleAware, TrackRequestHandler {

    /**
     * Holds the lifecycle observer that supplies the CompositeDisposable passed to onStart.
     */
    override val disposableObserver: LifecycleDisposable by disposables()

    val miniPlayerState = ObservableField<MiniPlayerState>()
    val currentTrack = ObservableField<RecognizedTrackRecord>()
    /**
     * Starts false, but onStart overwrites it as soon as the track lookup emits.
     */
    val requestSent = ObservableBoolean(false)

    private var bundle: GalraTroTrackRequestBundle? = null

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // With no bundle set, nothing is observed and the fields keep their initial values.
        val tmp = bundle ?: return
        disposables.add(
                observeMiniPlayerState()
                        .subscribe(
                                miniPlayerState::set,
                                errorHandlerViewModel::notifyError
                        )
        )
        disposables.add(
                deferFlowable { observeGalraTroTrackById.findResultById(tmp.galraTroTrackId) }
                        .subscribe(
                                {
                                    // Only the first record is used. Example: an empty list gives
                                    // result null, so currentTrack is cleared and requestSent
                                    // becomes true; a track with isAvailable false gives
                                    // requestSent false.
                                    val result = it.firstOrNull()?.trackResult
                                    currentTrack.set(result)
                                    // No request is possible without a track or when it is already available
                                    requestSent.set(result?.isAvailable.orTrue())
                                },
                                errorHandlerViewModel::notifyError
                        )
        )
    }

    override fun sendTrackRequest() {
        // Stops a second request once one has succeeded, or when onStart has ruled one out.
        if (requestSent.get()) {
            return
        }
        // Does nothing when no track has been loaded or it has no id.
        currentTrack.get()
                ?.id
                ?.let { syncDistributionRequest.requestDistribution(it) }
                ?.subscribe(
                        {
                            // Set only on success, so after an error requestSent stays false and
                            // the user can try again.
                            requestSent.set(true)
                        },
                        errorHandlerViewModel::notifyError
                )
                ?.dontDispose()
    }

    /**
     * Must run before onStart, which reads the stored bundle.
     */
    fun setBundle(bundle: GalraTroTrackRequestBundle) {
        this.bundle = bundle
    }

}
