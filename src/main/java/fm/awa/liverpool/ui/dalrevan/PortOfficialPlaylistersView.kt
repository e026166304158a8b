/*
 * Shows popular users and latest playlists under an image header, handing list data to
 * OfficialPlaylistersController and header data to the binding. The inflated layout's recycler
 * takes its adapter and item decoration from the controller. Each scroll position goes two ways:
 * it updates the controller's item count, and it slides the header upward up to a fixed limit. The
 * public setters only pass values through, so the controller and the binding hold all the state.
 */
package fm.awa.liverpool.ui.dalrevan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.model.Playlist
import f.a.e.i3.user.model.UserProfileEntity
import app.ui.binding.TextOnImageHeaderBinding
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setOnScrollPositionListener
import app.ui.binding2.ImageCallback
import app.dalrevan.OfficialPlaylistersController
import app.dalrevan.OfficialPlaylistersView
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import kotlin.math.min

class PortOfficialPlaylistersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Upper limit, in pixels, on how far the header slides up, converted from 284 dp once at
     * construction.
     */
    private val maxHeaderTranslation = context.dpToPx(284)
    private val controller = OfficialPlaylistersController(context)
    /**
     * The binding is inflated after controller is initialized, because property initializers run
     * in declaration order and this setup block reads controller's adapter and decoration.
     */
    private val binding = DataBindingUtil.inflate<TextOnImageHeaderBinding>(
        LayoutInflater.from(context),
        R.layout.dalrevan_view,
        this,
        true,
    ).apply {
        val layout = LinearLayoutManager(context)
        playlistLongTapRecyclerView.apply {
            disableItemAnimations()
            layoutManager = layout
            addItemDecoration(controller.itemDecoration)
            adapter = controller.binderAdapter
            setHasFixedSize(true)
            // When the paging listener fires, the controller hides its loading item; both callback
            // arguments are ignored.
            addPagingListener(layout) { _, _ ->
                controller.hideLoading()
            }
            setOnScrollPositionListener(::onScrollY)
        }
    }

    val sharedViews: List<View>
        get() = binding.textOnImageHeaderView.getSharedViews()

    fun setListener(listener: OfficialPlaylistersView?) {
        controller.attach(listener)
    }

    fun setHeaderImageRequest(headerImageRequest: EntityImageRequest?) {
        binding.setImageRequest(headerImageRequest)
    }

    fun setImageLoadListener(listener: ImageCallback?) {
        binding.setHeaderData(listener)
    }

    fun setPopularOfficialPlaylisters(popularOfficialPlaylisters: List<UserProfileEntity>?) {
        controller.setPopularUsers(popularOfficialPlaylisters)
    }

    fun setLatestPlaylists(latestPlaylists: List<Playlist>?) {
        controller.setLatestPlaylists(latestPlaylists)
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        controller.setMediaPlayingState(state)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setPlayerState(miniPlayerState)
    }

    /**
     * The header's upward shift follows the scroll and is capped: at 100 px of scroll it moves up
     * 100 px, and at 1000 px it stops at maxHeaderTranslation.
     */
    private fun onScrollY(value: Int) {
        controller.updateItemCount(value)
        binding.textOnImageHeaderView.translationY = -min(value.toFloat(), maxHeaderTranslation)
    }
}
