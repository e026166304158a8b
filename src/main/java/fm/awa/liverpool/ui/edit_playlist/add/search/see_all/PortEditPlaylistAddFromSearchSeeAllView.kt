/*
 * Shows the full list for one search category in a RecyclerView whose adapter comes from a
 * SearchResultsPresenter. bind hands the presenter the category, the result, the listener and the
 * download filters. An endless-scroll listener calls presenter.refresh whenever scrolling nears
 * the end of the list. Preview-player info is passed in through its own method, apart from bind.
 */
package fm.awa.liverpool.ui.edit_playlist.add.search.see_all

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.SharedRecyclerBinding13
import app.ui.paging.EndlessScrollListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.search.photo.component.SearchSeeAllType
import app.playlist.edit.search.results.SearchResultsPresenter
import app.playlist.edit.search.results.SearchResultsListener
import app.content.DownloadedContentCheckerForSearchTrack
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.search.dto.SearchResult
import fm.awa.liverpool.R

class PortEditPlaylistAddFromSearchSeeAllView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter = SearchResultsPresenter(context)
    private val binding =
        DataBindingUtil.inflate<SharedRecyclerBinding13>(
            LayoutInflater.from(context),
            R.layout.edit_playlist_add_from_search_see_all_view,
            this,
            true,
        )

    init {
        binding.recyclerView.disableItemAnimations().apply {
            hideKeyboardOnTouch()

            // The same LinearLayoutManager is given to the RecyclerView and to the scroll
            // listener, so the listener reads positions from the layout the list actually uses.
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            adapter = presenter.recyclerAdapter
            setHasFixedSize(true)

            addOnScrollListener(
                object : EndlessScrollListener(layoutManager) {
                    // page and totalCount are ignored, and each page the listener asks for becomes
                    // one presenter.refresh call.
                    override fun loadNextPage(page: Int, totalCount: Int) {
                        presenter.refresh()
                    }
                },
            )
        }
    }

    fun bind(
        searchSeeAllType: SearchSeeAllType?,
        searchResult: SearchResult?,
        listener: SearchResultsListener?,
        downloadedAlbumIds: List<String>?,
        downloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrack?,
    ) {
        // A null type returns before anything is changed, so the presenter keeps whatever it was
        // given last, including the old listener and filters.
        if (searchSeeAllType == null) return

        presenter.searchType = searchSeeAllType
        presenter.showSearchResult(searchResult)
        presenter.listener = listener
        presenter.updateAlbumFilter(downloadedAlbumIds)
        presenter.updateTrackFilter(downloadedContentCheckerForSearchTrack)
    }

    /**
     * Kept apart from bind, so preview state can change without passing the search result again.
     */
    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) {
        presenter.showPreviewPlayer(previewPlayerInfo)
    }
}
