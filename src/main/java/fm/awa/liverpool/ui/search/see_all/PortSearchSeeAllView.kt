/*
 * Hosts the "see all" list for one search category: it inflates a data-bound layout, attaches a
 * SearchSeeAllPresenter's adapter to its RecyclerView, and notifies that presenter whenever the
 * endless scroll listener asks for the next page. bind pushes the category type, result, playback
 * state, listener and download info into the presenter in one call. The mini player state goes
 * straight to the binding instead.
 */
package fm.awa.liverpool.ui.search.see_all

import app.search.photo.component.SearchSeeAllType
import app.search.photo.component.SearchSeeAllListener
import app.search.photo.component.SearchSeeAllPresenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.search.dto.SearchResult
import fm.awa.liverpool.R
import app.ui.binding.MiniPlayerStateBinding6
import app.content.DownloadedContentCheckerForSearchTrack
import app.ui.paging.EndlessScrollListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch

class PortSearchSeeAllView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MiniPlayerStateBinding6
    private val controller = SearchSeeAllPresenter(context)

    init {
        binding = DataBindingUtil.inflate<MiniPlayerStateBinding6>(LayoutInflater.from(context), R.layout.search_see_all_view, this, true)
            .apply {
                recyclerView.disableItemAnimations().hideKeyboardOnTouch()

                // Kept in a local so the same manager instance is shared by the RecyclerView and
                // the endless scroll listener built from it.
                val layoutManager = LinearLayoutManager(context)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = controller.adapter
                recyclerView.setHasFixedSize(true)

                recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                    // page and totalItemsCount are not passed on; the presenter is only notified,
                    // so any paging position has to be tracked on its side.
                    override fun loadNextPage(page: Int, totalItemsCount: Int) {
                        controller.notifyCallback()
                    }
                })
            }
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.miniPlayerState = state
    }

    fun bind(
        type: SearchSeeAllType?,
        searchResult: SearchResult?,
        currentMediaPlayingState: MediaPlayingState?,
        listener: SearchSeeAllListener?,
        downloadedAlbumIds: List<String>?,
        downloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrack?
    ) {
        // Without a type nothing is updated, so the presenter keeps whatever it was last bound
        // with, even if the other arguments changed.
        if (type == null) return

        controller.apply {
            // The type is switched before the result is bound, and the listener and download data
            // are set after both.
            changeType(type)
            bindResult(searchResult)
            updatePlayingState(currentMediaPlayingState)
            setCallback(listener)
            setAlbumNames(downloadedAlbumIds)
            setTrackData(downloadedContentCheckerForSearchTrack)
        }
    }
}
