/*
 * Backs the retry screen. It hides the toolbar title on creation, mirrors the mini player state
 * into a bindable field while started, and turns each retry request into a one-shot
 * NavigateToListening event for the fragment.
 */
package app.music.recognition.retry

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import fm.awa.data.mini_player.dto.MiniPlayerState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class GalraTroRetryViewModel @Inject constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
) : ViewModel(), LifecycleAware, GalraTroRetryListener {

    val retryEvent = SingleLiveEvent<GalraTroRetryNavigation>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    override val disposableObserver: LifecycleDisposables by disposables()

    init {
        // Alpha 0.0f makes the title fully transparent from the moment the view model is built.
        titleToolbarViewModel.setTitleAlpha(0.0f)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.add(
            observeMiniPlayerState()
                .subscribe({ miniPlayerState.set(it) }, { Timber.d(it) })
        )
    }

    override fun onRetryRequested() {
        retryEvent.dispatchValue(GalraTroRetryNavigation.NavigateToListening)
    }
}
