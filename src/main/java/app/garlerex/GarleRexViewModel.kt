/*
 * Backs the track credit screen with two observable fields, the mini player state and the track,
 * and drives the toolbar title and subtitle. setBundle must run before onStart, because onStart
 * reads the stored track id. onStart subscribes to the mini player state, starts a detail load for
 * the track and observes the track query. The first query result sets both the subtitle and the
 * track field.
 */
package app.garlerex

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import app.playback.track.PlaybackTrack
import app.track.detail.TrackDetailProvider
import app.track.query.TrackQueryProvider
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.track.credit.GarleRexBundle
import io.realm.RealmResults
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class GarleRexViewModel(
    val subTitleToolbarViewModel: SubTitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncTrackById: TrackDetailProvider,
    private val observeTrackById: TrackQueryProvider
) : ViewModel(), LifecycleAware, GarleRexScreen {

    val track = ObservableField<PlaybackTrack>()

    val miniPlayerState = ObservableField<MiniPlayerState>()

    private var bundle: GarleRexBundle? = null

    val navigationEvents = SingleLiveEvent<GarleRexNavigation>()

    val dialogEvents = SingleLiveEvent<GarleRexDialogEvent>()

    override val disposableObserver by disposables()

    /**
     * The title and back button are set once at construction, before any bundle arrives; the
     * subtitle waits for a track.
     */
    init {
        subTitleToolbarViewModel.setTitle(R.string.track_credit_title)
        subTitleToolbarViewModel.setBackVisible(true)
    }

    fun setBundle(bundle: GarleRexBundle) {
        this.bundle = bundle
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Subscribed before the track id check, so the mini player state is shown even when there
        // is no bundle.
        val observable = observeMiniPlayerState()

        disposables.add(
            observable.subscribe(
                Consumer {
                    miniPlayerState.set(it)
                },
                Consumer {
                    // Mini player errors are only logged, while track query errors go to
                    // errorHandlerViewModel.
                    Timber.d(it)
                }
            )
        )

        // With no bundle or a null trackId, onStart ends here and no track is loaded.
        val trackId = bundle?.trackId ?: return

        val loadTrackFlow = syncTrackById.loadTrackDetail(trackId)
        // Failures go through errorHandlerViewModel; the emitted value is not read here, and the
        // fields are set from the query observed next.
        loadTrackFlow.subscribeWithHandler(errorHandlerViewModel, true)


        val observeTrackFlow = observeTrackById.loadTrackQuery(trackId)
        disposables.add(
            observeTrackFlow.subscribe(Consumer { onTrackLoaded(it) }, Consumer { errorHandlerViewModel.notifyError(it) })
        )
    }

    private fun onTrackLoaded(albums: RealmResults<PlaybackTrack>) {
        // An empty result leaves the subtitle and track unchanged; when there are several results,
        // only the first is shown.
        val album = albums.firstOrNull() ?: return

        subTitleToolbarViewModel.setSubTitle(album.title)
        this.track.set(album)
    }
}
