/*
 * Hosts a paged list for one see-all category of a room request search. The presenter owns the
 * adapter, and init wires the recycler view to it once. bind pushes the type, result, listener and
 * download data into the presenter. Scrolling near the end asks the presenter to reload.
 */
package fm.awa.liverpool.ui.room.request.search.see_all

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.DownloadedContentCheckerForSearchTrack
import app.room.search.seeall.SearchSeeAllListener
import app.room.search.seeall.SearchSeeAllPresenter
import app.search.photo.component.SearchSeeAllType
import app.ui.binding.RoomRequestSearchSeeAllBinding2
import app.ui.paging.EndlessScrollListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.data.search.dto.SearchResult

/**
 * Lists every item of one search category for a room request, chosen by the see-all type passed
 * to bind.
 */
class PortRoomRequestSearchSeeAllView @JvmOverloads constructor(ctx: Context, attr: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(ctx, attr, defStyle) {

    /**
     * Initialized before the init block runs, so presenter.adapter already exists when the
     * recycler view takes it.
     */
    private val presenter = SearchSeeAllPresenter(ctx)
    private val binding = RoomRequestSearchSeeAllBinding2.inflate(LayoutInflater.from(ctx), this, true)

    init {
        with(binding.recyclerView.disableItemAnimations()) {
            hideKeyboardOnTouch()
            val linearLayoutManager = LinearLayoutManager(ctx)
            layoutManager = linearLayoutManager
            adapter = presenter.adapter
            setHasFixedSize(true)

            // Page index and item count are ignored; each trigger only calls reload, which leaves
            // paging state to the presenter.
            addOnScrollListener(object : EndlessScrollListener(linearLayoutManager) {
                override fun loadNextPage(pageIndex: Int, totalItemsCount: Int) {
                    presenter.reload()
                }
            })
        }
    }

    fun bind(
        seeAllType: SearchSeeAllType?,
        searchResult: SearchResult?,
        listener: SearchSeeAllListener?,
        requestableAlbumIds: List<String>?,
        downloadedTrackChecker: DownloadedContentCheckerForSearchTrack?
    ) {
        // Without a type nothing is bound, not even the listener, so whatever the presenter held
        // before stays.
        seeAllType ?: return

        // The tab is set first, so the result, listener and download data reach its binder.
        presenter.showTab(seeAllType)
        presenter.showResult(searchResult)
        presenter.setCallback(listener)
        presenter.updateAlbums(requestableAlbumIds)
        presenter.updateTracks(downloadedTrackChecker)
    }
}
