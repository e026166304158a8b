/*
 * Shows a search result as a scrolling list inside this frame, using a RecyclerView whose adapter
 * belongs to a SearchResultPresenter. The presenter fills the list, and this view only passes
 * values on to it. The setters hand over downloaded album ids, the track checker, the listener and
 * preview-player info. setSearchResult sends each category with its hit count, then sets the empty
 * state.
 */
package fm.awa.liverpool.ui.edit_playlist.add.search.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractSharedRoomListBinding
import app.content.DownloadedContentCheckerForSearchTrack
import app.search.ui2.EditPlaylistAddFromSearchResultListener
import app.search.ui2.SearchResultPresenter
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.common.extension.orFalse
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.search.dto.SearchResult
import fm.awa.liverpool.R

class PortEditPlaylistAddFromSearchResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created before the binding because property initializers run in order, so presenter.adapter
     * already exists when the init block attaches it.
     */
    private val presenter = SearchResultPresenter(context)
    /**
     * attachToParent is true, so the inflated layout becomes a child of this FrameLayout right
     * away.
     */
    private val binding = DataBindingUtil.inflate<AbstractSharedRoomListBinding>(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_search_result_view,
        this,
        true
    )

    init {
        // The apply block configures the RecyclerView returned by disableItemAnimations.
        binding.recyclerView.disableItemAnimations().apply {
            hideKeyboardOnTouch()

            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            // The RecyclerView's own size does not change when the adapter's contents change.
            setHasFixedSize(true)
        }
    }

    fun setDownloadedAlbumIds(downloadedAlbumIds: List<String>?) {
        presenter.setDownloadedAlbumIds(downloadedAlbumIds)
    }

    fun setDownloadedContentCheckerForSearchTrack(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) {
        presenter.setDownloadedContentCheckerForSearchTrack(downloadedContentChecker = downloadedContentChecker)
    }

    fun setListener(listener: EditPlaylistAddFromSearchResultListener?) {
        presenter.setListener(listener)
    }

    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) {
        presenter.setPreviewPlayerInfo(previewPlayerInfo)
    }

    fun setSearchResult(searchResult: SearchResult?) {
        // With a null result or null searchHits, each show call gets a null list and a count of 0,
        // e.g. setSearchResult(null) clears all six sections.
        presenter.showArtists(searchResult?.artists, searchResult?.searchHits?.artists ?: 0)
        presenter.showTracks(searchResult?.tracks, searchResult?.searchHits?.tracks ?: 0)
        presenter.showAlbums(searchResult?.albums, searchResult?.searchHits?.albums ?: 0)
        presenter.showPlaylists(searchResult?.playlists, searchResult?.searchHits?.playlists ?: 0)
        presenter.showUsers(searchResult?.users, searchResult?.searchHits?.users ?: 0)
        presenter.showTags(searchResult?.tags, searchResult?.searchHits?.tags ?: 0)

        // The empty-state flag is set last, after every section has its data.
        presenter.showEmptyState(searchResult?.isEmpty().orFalse())
    }
}
