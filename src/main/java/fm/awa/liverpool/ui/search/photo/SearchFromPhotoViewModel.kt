/*
 * Holds the state of the photo search screen and turns user actions and search results into
 * navigation and command events for the UI. The bindable fields for search target, thumbnail
 * request and searching flag are filled from a SearchFromPhotoBundle. The mini player and
 * playing-state fields come from the two sources subscribed in onCreate. The chosen image lives in
 * a Parcelable State, which saveState writes into a Bundle and restoreState reads back, while
 * searchResult is kept only in memory. reset clears both and reapplies a bundle, so a new search
 * starts without the previous image or result.
 */
package fm.awa.liverpool.ui.search.photo

import app.search.photo.SearchFromPhotoState

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.search.dto.PhotoSearchResult
import fm.awa.liverpool.R
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.events.DistinctMutableLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize

class SearchFromPhotoViewModel(
    private val titleToolbarViewModel: TitleToolbarViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    val localStorageImageFactory: LocalStorageImage.Factory
) : ViewModel(), LifecycleAware {

    val searchTarget = ObservableField<PhotoSearchTarget>()
    val entityImageRequest = DistinctMutableLiveData<EntityImageRequest>()
    val searchingFlag = ObservableBoolean()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val navigationEvents = SingleLiveEvent<SearchFromPhotoState>()
    val commandEvents = SingleLiveEvent<SearchFromPhotoDialogEvent>()
    override val disposableObserver: LifecycleDisposable by disposables()
    var state: SearchFromPhotoViewModel.State? = null
    var searchResult: PhotoSearchResult? = null
        private set

    /**
     * Both subscriptions are added to the lifecycle-provided CompositeDisposable, so they stop
     * when it is disposed. An error from either source goes to errorHandlerViewModel and leaves
     * the field unchanged.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe({ miniPlayerState.set(it) }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe({ mediaPlayingState.set(it) }, errorHandlerViewModel::notifyError)
        )
    }

    fun emitCloseEvent() {
        commandEvents.dispatchValue(SearchFromPhotoDialogEvent.Close)
    }

    fun emitNavigationEvent() {
        navigationEvents.dispatchValue(SearchFromPhotoState.ToSelection)
    }

    fun applyBundle(bundle: SearchFromPhotoBundle) {
        searchTarget.set(bundle.target)
        entityImageRequest.set(bundle.thumbnailRequest)
    }

    fun emitImage(image: LocalStorageImage) {
        navigationEvents.dispatchValue(SearchFromPhotoState.ToNewAnalyzing(image))
    }

    /**
     * The result is stored before the event is dispatched, so code handling ToSuccess can already
     * read it from searchResult. A Failure sends the screen back to ToIdle rather than to a
     * separate error state.
     */
    fun handleSearchResult(result: PhotoSearchResult) {
        searchResult = result
        when (result) {
            is PhotoSearchResult.Success -> navigationEvents.dispatchValue(SearchFromPhotoState.ToSuccess)
            is PhotoSearchResult.Failure -> navigationEvents.dispatchValue(SearchFromPhotoState.ToIdle)
        }
    }

    fun startSearching() {
        searchingFlag.set(true)
    }

    /**
     * Unlike onImageSelected, this only records the image and dispatches nothing. emitCurrentImage
     * can send it later, and it does nothing while state is null.
     */
    fun setStateFromUri(uri: Uri) {
        state = SearchFromPhotoViewModel.State(localStorageImageFactory.fromUri(uri))
    }

    fun emitCurrentImage() {
        state?.let { emitImage(it.image) }
    }

    fun onImageSelected(uri: Uri) {
        val image = localStorageImageFactory.fromUri(uri)
        state = SearchFromPhotoViewModel.State(image)
        emitImage(image)
    }

    fun showCameraPermissionError() {
        snackbarViewModel.showAlert(R.string.search_from_photo_by_camera_permission_required)
    }

    /**
     * A state already held in memory wins over the saved copy, so an image set earlier by
     * onImageSelected or setStateFromUri is not replaced. A Bundle without the key leaves state
     * null.
     */
    fun restoreState(savedInstanceState: Bundle) {
        if (state == null) {
            state = savedInstanceState.getParcelable(Keys.STATE)
        }
    }

    fun emitSampleImage(sampleImage: PhotoSearchResult.SampleImage, thumbnailRequest: EntityImageRequest) {
        navigationEvents.dispatchValue(SearchFromPhotoState.ToSampleAnalyzing(sampleImage, thumbnailRequest))
    }

    /**
     * Nothing is written while no image has been chosen, so a later restoreState finds no entry.
     */
    fun saveState(outState: Bundle) {
        state?.let { outState.putParcelable(Keys.STATE, it) }
    }

    /**
     * Unlike applyBundle, this also drops the image, the last result and the searching flag. In
     * this class, searchingFlag is otherwise only set to true, by startSearching.
     */
    fun reset(bundle: SearchFromPhotoBundle) {
        state = null
        searchResult = null
        searchingFlag.set(false)
        searchTarget.set(bundle.target)
        entityImageRequest.set(bundle.thumbnailRequest)
    }

    /**
     * Null until an image has been chosen or restored.
     */
    val uri: Uri?
        get() = state?.image?.uri

    companion object {
        private object Keys {

            /**
             * The Bundle key shared by saveState and restoreState.
             */
            const val STATE = "key.state"
        }
    }

    /**
     * Made Parcelable so the chosen image can be carried in the saved-instance Bundle.
     */
    @Parcelize
    data class State(
        val image: LocalStorageImage
    ) : Parcelable
}
