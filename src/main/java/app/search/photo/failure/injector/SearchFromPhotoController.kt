/*
 * Drives the photo-search failure screen from the search view model it shares with the wider
 * search flow. Creating it makes the title toolbar fully transparent, and each start hides the
 * mini player. On create, it publishes the stored result when that result is a Failure; any other
 * result instead triggers a navigation event shortly afterwards. Sample taps and the retry action
 * are forwarded as events to the search view model.
 */
package app.search.photo.failure.injector

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.deeplink.MainViewModel
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.search.dto.PhotoSearchResult
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class SearchFromPhotoController(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val searchFromPhotoViewModel: SearchFromPhotoViewModel,
    private val mainViewModel: MainViewModel,
) : ViewModel(),
    LifecycleAware,
    SampleImageListener {

    override val disposableObserver by disposables()

    val sampleImageTargets
        get() = searchFromPhotoViewModel.searchTarget
    val miniPlayerState
        get() = searchFromPhotoViewModel.miniPlayerState
    /**
     * Stays empty when the stored result is not a Failure, because onCreate returns before setting
     * it.
     */
    val failureLiveData = ObservableField<PhotoSearchResult.Failure>()

    init {
        titleToolbarViewModel.setAlpha(0f)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        mainViewModel.setMiniPlayerHidden(true)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        val failure = searchFromPhotoViewModel.searchResult as? PhotoSearchResult.Failure
        if (failure == null) {
            // Posted to the main looper with a 10 ms delay, so the navigation event is emitted
            // after onCreate has returned rather than during it.
            Handler(Looper.getMainLooper()).postDelayed({ onDelayedRetry() }, 10)
            return
        }
        failureLiveData.set(failure)
    }

    private fun onDelayedRetry() {
        searchFromPhotoViewModel.emitNavigationEvent()
    }

    override fun onSampleSelected(sampleImage: PhotoSearchResult.SampleImage, imageRequest: EntityImageRequest) {
        searchFromPhotoViewModel.emitSampleImage(sampleImage, imageRequest)
    }

    override fun onErrorRetry() {
        // The retry action emits the close event; it does not start a new search here.
        searchFromPhotoViewModel.emitCloseEvent()
    }
}
