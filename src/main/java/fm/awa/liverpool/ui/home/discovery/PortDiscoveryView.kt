package fm.awa.liverpool.ui.home.discovery

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.data.discovery.dto.DiscoveryPlaylist
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.DiscoveryViewBinding
import fm.awa.liverpool.ui.common.util.setCallback
import fm.awa.liverpool.ui.common.util.setUp
import g.c.L

/**
 * 縦向きHome_Discovery画面.
 */
internal class PortDiscoveryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DiscoveryView {

    /**
     * The controller owns the adapter, item decoration and list state, and this view mostly
     * forwards calls to it.
     */
    private val controller: DiscoveryController = DiscoveryController(context)

    /**
     * Kept as a field because getDiscoveryBounds passes this layout manager to the controller.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    private val binding: DiscoveryViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.discovery_view, this, true)

    init {
        binding.recyclerView.setUp()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = controller.getAdapter()
        binding.recyclerView.a(controller.getItemDecoration())
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setCallback(DiscoveryControllerCallback(controller))
    }

    override fun setCurrentMediaPlayingState(state: MediaPlayingState) {
        controller.setCurrentMediaPlayingState(state)
    }

    override fun setMiniPlayerState(miniPlayerState: MiniPlayerState) {
        // Mini player state goes to the binding rather than the controller, so the layout
        // expressions update from it.
        binding.setMiniPlayerState(miniPlayerState)
    }

    override fun setHideStartDiscoveryPlaylist(isHide: Boolean) {
        controller.setHideStartDiscoveryPlaylist(isHide)
    }

    override fun setPlaylists(playlists: L<DiscoveryPlaylist>) {
        controller.setPlaylists(playlists)
    }

    override fun setListener(listener: DiscoveryView.Listener) {
        controller.setListener(listener)
    }

    /**
     * The controller derives the bounds from this view's layout manager.
     */
    override fun getDiscoveryBounds(): Rect = controller.getDiscoveryBounds(layoutManager)

    override fun setShowTooltips(isShow: Boolean) = controller.setShowTooltips(isShow)
}
