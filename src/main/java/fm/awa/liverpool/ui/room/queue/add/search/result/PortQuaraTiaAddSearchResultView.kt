/*
 * Shows search results for adding to a room queue as one vertical list. The layout is inflated
 * into this view, its RecyclerView is wired to the section controller's adapter wrapper, and
 * download state and the listener are forwarded unchanged. setSearchResult splits one SearchResult
 * into per-category calls, each with the items and the matching hit count, and then reports
 * whether the result is empty.
 */
package fm.awa.liverpool.ui.room.queue.add.search.result

import app.room.queue.add.search.result.QuaraTiaAddSearchResultContract

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.common.extension.orFalse
import fm.awa.data.search.dto.SearchResult
import fm.awa.liverpool.R
import app.content.DownloadedContentCheckerForSearchTrack
import app.ui.binding.SharedViewPoolBinding21
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch

class PortQuaraTiaAddSearchResultView @JvmOverloads constructor(ctx: Context, attr: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(ctx, attr, defStyle) {

    private val controller = SearchResultSection(ctx)
    /**
     * The inflated layout is attached as this view's child, and the binding exposes its
     * recyclerView.
     */
    private val binding = DataBindingUtil.inflate<SharedViewPoolBinding21>(
        LayoutInflater.from(ctx), R.layout.room_queue_add_search_result_view, this, true
    )


    init {
        with(binding.recyclerView.disableItemAnimations()) {
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(ctx)
            adapter = controller.adapterWrapper
            setHasFixedSize(true)
        }
    }

    fun setDownloadedAlbumIds(albumIds: List<String>?) {
        controller.setDownloadedAlbumIds(albumIds)
    }

    fun setDownloadedContentCheckerForSearchTrack(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) {
        controller.setDownloadedContentChecker(downloadedContentChecker)
    }

    fun setListener(listener: QuaraTiaAddSearchResultContract?) {
        controller.setListener(listener)
    }

    fun setSearchResult(searchResult: SearchResult?) {
        // Each category gets its list and its hit total. When searchResult or its searchHits is
        // null, the count falls back to 0; for example, a null result sends (null, 0) to all six
        // setters.
        controller.setArtists(searchResult?.artists, searchResult?.searchHits?.artists ?: 0)
        controller.setTracks(searchResult?.tracks, searchResult?.searchHits?.tracks ?: 0)
        controller.setAlbums(searchResult?.albums, searchResult?.searchHits?.albums ?: 0)
        controller.setPlaylists(searchResult?.playlists, searchResult?.searchHits?.playlists ?: 0)
        controller.setUsers(searchResult?.users, searchResult?.searchHits?.users ?: 0)
        controller.setTags(searchResult?.tags, searchResult?.searchHits?.tags ?: 0)

        // Runs after all six categories are set. For a null searchResult, isEmpty() is never
        // called and orFalse receives null.
        controller.setEmpty(searchResult?.isEmpty().orFalse())
    }
}
