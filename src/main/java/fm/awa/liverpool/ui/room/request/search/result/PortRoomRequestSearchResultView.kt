/*
 * Shows search results for artists, tracks, albums, playlists, users and tags in one RecyclerView,
 * using the adapter of a coordinator created with the view. Setters forward downloaded album ids,
 * a track download checker and callbacks to it. setSearchResult splits one SearchResult into one
 * call per category, each passing that category's list and hit count, and then passes a single
 * empty flag.
 */
package fm.awa.liverpool.ui.room.request.search.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.DownloadedContentCheckerForSearchTrack
import app.ui.binding.RoomRequestSearchResultBinding2
import app.room.request.search.result.RoomRequestSearchCallbacks
import core.app.presentation.ui.room.request.search.result.RoomRequestSearchResultCoordinator
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.common.extension.orFalse
import fm.awa.data.search.dto.SearchResult

class PortRoomRequestSearchResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: RoomRequestSearchResultBinding2

    private val controller = RoomRequestSearchResultCoordinator(context)

    init {
        binding = RoomRequestSearchResultBinding2.inflate(LayoutInflater.from(context), this, true).apply {
            recyclerView.disableItemAnimations().run {
                hideKeyboardOnTouch()
                layoutManager = LinearLayoutManager(context)
                adapter = controller.adapter
                setHasFixedSize(true)
            }
        }
    }

    fun setDownloadedAlbumIds(albumIds: List<String>?) {
        controller.setDownloadedAlbumIds(albumIds)
    }

    fun setDownloadedContentCheckerForSearchTrack(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) {
        controller.setDownloadedContentCheckerForSearchTrack(downloadedContentChecker)
    }

    fun setListener(listener: RoomRequestSearchCallbacks?) {
        controller.setListener(listener)
    }

    fun setSearchResult(searchResult: SearchResult?) {
        // A null result gives every setter a null list and a count of 0, so each category setter
        // is still called. A result whose searchHits is null passes the real lists, each with a
        // count of 0.
        controller.setArtists(searchResult?.artists, searchResult?.searchHits?.artists ?: 0)
        controller.setTracks(searchResult?.tracks, searchResult?.searchHits?.tracks ?: 0)
        controller.setAlbums(searchResult?.albums, searchResult?.searchHits?.albums ?: 0)
        controller.setPlaylists(searchResult?.playlists, searchResult?.searchHits?.playlists ?: 0)
        controller.setUsers(searchResult?.users, searchResult?.searchHits?.users ?: 0)
        controller.setTags(searchResult?.tags, searchResult?.searchHits?.tags ?: 0)
        // Calling isEmpty() on a null result yields null, and orFalse turns that into false, so a
        // null result is reported as not empty.
        controller.setIsEmpty(searchResult?.isEmpty().orFalse())
    }
}
