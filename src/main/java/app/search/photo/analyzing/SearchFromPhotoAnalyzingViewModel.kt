/*
 * Runs a photo search for the target held by the parent SearchFromPhotoViewModel and hands the
 * result back once the screen reports it is ready. onCreate dispatches Start, subscribes to the
 * search, and on success keeps the result and dispatches Stop. onResultReady then forwards that
 * result, or takes the error path if none is held. Search errors are reported to the error view
 * model before that same path.
 */
package app.search.photo.analyzing

import app.deeplink.MainViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.player.toolbar.title.TitleToolbarViewModel
import app.search.usecase.PhotoSearchSource
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import androidx.lifecycle.ViewModel
import fm.awa.data.search.dto.PhotoSearchResult
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class SearchFromPhotoAnalyzingViewModel(
        val titleToolbarViewModel: TitleToolbarViewModel,
        private val errorHandlerViewModel: ErrorViewModel,
        private val searchFromPhotoViewModel: SearchFromPhotoViewModel,
        private val mainViewModel: MainViewModel,
        private val searchFromPhoto: PhotoSearchSource,
) : ViewModel(), LifecycleAware, SearchFromPhotoResultListener {

    init {
        // Hides the toolbar by setting its alpha to zero.
        titleToolbarViewModel.setAlpha(0f)
    }

    val events = app.events.SingleLiveEvent<SearchFromPhotoAnalyzingEvent>()

    private var searchResult: PhotoSearchResult? = null

    override val disposableObserver by disposables()

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Without a target, no event is sent and no search starts.
        val target = searchFromPhotoViewModel.searchTarget.get() ?: return

        events.dispatchValue(SearchFromPhotoAnalyzingEvent.Start)

        disposables.addAll(searchFromPhoto.search(target)
                .subscribe({ result ->
                    searchResult = result

                    events.dispatchValue(SearchFromPhotoAnalyzingEvent.Stop)
                }, { e ->
                    errorHandlerViewModel.notifyError(e)
                    finishWithError()
                }))
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Unhides the mini player on every start.
        mainViewModel.setMiniPlayerHidden(false)
    }

    override fun onResultReady() {
        val searchResult = this.searchResult

        if (searchResult == null) {
            finishWithError()
            return
        }

        searchFromPhotoViewModel.handleSearchResult(searchResult)

        // Cleared so a second onResultReady without a new result takes the error path.
        this.searchResult = null
    }

    private fun finishWithError() {
        searchFromPhotoViewModel.emitNavigationEvent()
    }
}
