/*
 * Shows the full list for one search category in the room queue add flow. The layout is inflated
 * into this view, and its RecyclerView is driven by the presenter's adapter through a linear
 * layout manager that is shared with an endless-scroll listener. bind pushes the chosen category,
 * results, listener and download state into the presenter in one call.
 */
package fm.awa.liverpool.ui.room.queue.add.search.see_all

import app.room.queue.add.search.detail.SearchQueuePresenter
import app.room.queue.add.search.detail.SearchSeeAllListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.data.search.dto.SearchResult
import fm.awa.liverpool.R
import app.content.DownloadedContentCheckerForSearchTrack
import app.ui.binding.RecyclerViewBinding4
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.ui.paging.EndlessScrollListener
import app.search.photo.component.SearchSeeAllType

class PortQuaraTiaAddSearchSeeAllView @JvmOverloads constructor(ctx: Context, attr: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(ctx, attr, defStyle) {

    private val controller = SearchQueuePresenter(ctx)
    private val binding = DataBindingUtil.inflate<RecyclerViewBinding4>(
        LayoutInflater.from(ctx), R.layout.room_queue_add_search_see_all_view, this, true
    )


    init {
        with(binding.recyclerView.disableItemAnimations()) {
            hideKeyboardOnTouch()
            // Kept in a local variable so that the same manager instance is both installed on the
            // list and handed to EndlessScrollListener.
            val linearLayoutManager = LinearLayoutManager(ctx)
            layoutManager = linearLayoutManager
            adapter = controller.adapter
            setHasFixedSize(true)

            addOnScrollListener(object : EndlessScrollListener(linearLayoutManager) {
                override fun loadNextPage(pageIndex: Int, totalItemsCount: Int) {
                    controller.onClose()
                }
            })
        }
    }

    fun bind(
        seeAllType: SearchSeeAllType?,
        searchResult: SearchResult?,
        listener: SearchSeeAllListener?,
        downloadedAlbumIds: List<String>?,
        downloadedContentChecker: DownloadedContentCheckerForSearchTrack?
    ) {
        // Without a category nothing is forwarded, so the presenter receives none of this call's
        // results, listener or download state.
        seeAllType ?: return

        controller.apply {
            setTab(seeAllType)
            setResults(searchResult)
            setListener(listener)
            setDownloadedAlbums(downloadedAlbumIds)
            setTrackSource(downloadedContentChecker)
        }

    }
}
