/*
 * Hosts the search result list: it inflates a data-bound layout, wires its RecyclerView to the
 * adapter owned by a SearchResultController, and forwards each incoming value to either the
 * binding or that controller. Callers push state through the setters in any order. setSearchResult
 * spreads one SearchResult into a list and hit count per category, then sets the empty flag.
 */
package fm.awa.liverpool.ui.search.result

import app.search.photo.state.SearchResultListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.search.dto.SearchResult
import fm.awa.liverpool.R
import app.ui.binding.MiniPlayerBottomPaddingBase
import app.content.DownloadedContentCheckerForSearchTrack
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch

class PortSearchResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MiniPlayerBottomPaddingBase
    /**
     * Declared before the init block, so it is built first and its adapter already exists when the
     * RecyclerView is configured below.
     */
    private val controller = SearchResultController(context)

    init {
        binding = DataBindingUtil.inflate<MiniPlayerBottomPaddingBase>(LayoutInflater.from(context), R.layout.search_result_view, this, true)
            .apply {
                recyclerView.disableItemAnimations().hideKeyboardOnTouch()
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = controller.adapter
                // The RecyclerView's own size does not depend on its item count, so adapter
                // changes skip a full relayout of the list.
                recyclerView.setHasFixedSize(true)
            }
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.miniPlayerState = state
    }

    fun setDownloadedAlbumIds(albumIds: List<String>?) {
        controller.setDownloadedAlbumIds(albumIds)
    }

    fun setDownloadedContentCheckerForSearchTrack(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) {
        controller.downloadedContentChecker = downloadedContentChecker
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        controller.mediaPlayingState = state
    }

    /**
     * A null result or missing searchHits turns every count into 0 and every list into null. For
     * example, a searchHits.tracks of 12 reaches setTracks as 12, while a missing searchHits
     * reaches it as 0.
     */
    fun setSearchResult(searchResult: SearchResult?) {
        controller.apply {
            setArtists(searchResult?.artists, searchResult?.searchHits?.artists ?: 0)
            setTracks(searchResult?.tracks, searchResult?.searchHits?.tracks ?: 0)
            setAlbums(searchResult?.albums, searchResult?.searchHits?.albums ?: 0)
            setPlaylists(searchResult?.playlists, searchResult?.searchHits?.playlists ?: 0)
            setUsers(searchResult?.users, searchResult?.searchHits?.users ?: 0)
            setTags(searchResult?.tags, searchResult?.searchHits?.tags ?: 0)
            // isEmpty() is only called on a non-null result; a null result yields false through
            // orFalse, so a missing result is not flagged as empty.
            setEmpty(searchResult?.isEmpty().orFalse())
        }
    }

    fun setListener(listener: SearchResultListener?) {
        controller.listener = listener
    }
}
