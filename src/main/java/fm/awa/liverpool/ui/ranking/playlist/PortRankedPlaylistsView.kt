/*
 * Hosts a ranked-playlist list under a header that slides up as the list scrolls. The init block
 * wires the RecyclerView to the presenter's adapter and item decoration. Scroll positions then
 * flow into onScrollY, which both informs the presenter and moves the header. Playlist data,
 * playing state and the listener are handed to the presenter. The header image, image callback and
 * mini player state go to the binding.
 */
package fm.awa.liverpool.ui.ranking.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ranking.model.TrackStats
import app.ui.binding.ImageHeaderBinding2
import app.ui.binding2.ImageCallback
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setOnScrollPositionListener
import app.playlist.list.PlaylistListPresenter
import app.playlist.list.PlaylistScroller
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.layout_manager.ScrollToCenterLayoutManager

class PortRankedPlaylistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlaylistScroller {
    /**
     * Converted once from 284 dp to pixels, this caps how far the header can translate.
     */
    private val headerHeight = context.dpToPx(284)
    private val controller: PlaylistListPresenter = PlaylistListPresenter(context)
    private val binding: ImageHeaderBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.ranked_playlists_view,
        this,
        true
    )

    init {
        binding.recyclerView.disableItemAnimations().run {
            layoutManager = ScrollToCenterLayoutManager(context)
            addItemDecoration(controller.itemDecoration)
            adapter = controller.adapter
            setHasFixedSize(true)
            setOnScrollPositionListener(::onScrollY)
        }
    }

    override fun scrollToPosition(position: Int) {
        // The position goes through the presenter's toOneBased conversion before the animated
        // scroll starts.
        binding.recyclerView.smoothScrollToPosition(controller.run { position.toOneBased() })
    }

    fun onScrollY(scrollY: Int) {
        controller.notifyItemPosition(scrollY)
        // The header scrolls away with the list, at most by its own height
        binding.headerView.translationY = -scrollY.toFloat().coerceAtMost(headerHeight)
    }

    fun getSharedViews(): List<View> = binding.headerView.getSharedViews()

    fun setCurrentMediaPlayingState(value: MediaPlayingState?) {
        controller.setPlayingState(value)
    }

    fun setHeaderImageRequest(value: EntityImageRequest?) {
        binding.imageRequest = value
    }

    fun setImageLoadListener(value: ImageCallback?) {
        binding.imageCallback = value
    }

    fun setListener(value: PlaylistScroller.Listener?) {
        controller.setListener(value)
    }

    fun setMiniPlayerState(value: MiniPlayerState?) {
        binding.setMiniPlayerState(value)
    }

    fun setRankedPlaylists(value: TrackStats?) {
        controller.setPlaylistData(value)
    }
}
