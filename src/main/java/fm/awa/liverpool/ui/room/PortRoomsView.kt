/*
 * Renders the rooms home screen: a list driven by the home controller's adapter, a header that
 * slides up as the list scrolls, a floating button that shrinks or extends with scroll direction,
 * and an offset that follows the mini player. Scroll positions go through onScrollY to the
 * listener set by setListener. The room data setters hand their values straight to the controller.
 */
package fm.awa.liverpool.ui.room

import app.room.card.RoomsListener

import app.room.card.RoomsHomeController

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.ObservableFloat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.room.model.CustomSectionsRealm
import app.room.model.RoomSectionListRealm
import app.ui.binding.RoomsViewBinding
import app.ui.util.dpToPx
import app.ui.util.disableItemAnimations
import app.ui.util.setOnScrollPositionListener
import app.artwork.ArtworkConfig

import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.room.dto.RoomsBanners
import fm.awa.liverpool.R

import kotlin.math.min

class PortRoomsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This height is sent to the listener with each scroll position; it does not limit the
     * header's own offset.
     */
    private val headerHeightPx = context.dpToPx(144).toInt()
    private val scrollThresholdPx = context.dpToPx(5)
    private val sharedViewPool = ArtworkConfig(context)
    private val controller = RoomsHomeController(context, sharedViewPool)
    private val binding: RoomsViewBinding = RoomsViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: RoomsListener? = null

    init {
        // Set once here so that setMiniPlayerState can reach it through binding.viewData.
        binding.viewData = MiniPlayerTranslation(context)

        val recyclerView = binding.recyclerView
        recyclerView.disableItemAnimations()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = controller.recyclerAdapter

        recyclerView.setOnScrollPositionListener(this::onScrollY)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Movements inside the threshold in either direction leave the button unchanged.
                // If the threshold comes to 10 px, a dy of 8 does nothing and a dy of 12 shrinks
                // the button.
                if (dy > scrollThresholdPx) {
                    binding.fab.shrink()
                } else if (dy < -scrollThresholdPx) {
                    binding.fab.extend()
                }
            }
        })

        val headerView = binding.headerView
        headerView.setTitle(context.getString(R.string.rooms_title))
        headerView.loadImages(EntityImageRequest.Companion.from(R.drawable.bg_rooms_top_image))
    }

    private fun onScrollY(scrollY: Int) {
        listener?.onItemsChanged(scrollY, headerHeightPx)

        val headerView = binding.headerView
        // The header moves up by the scroll distance, capped at its own height. With a 300 px
        // header, scrollY 120 gives -120 and scrollY 500 gives -300.
        val offset = min(scrollY, headerView.height).toFloat()
        headerView.translationY = -offset
    }

    /**
     * One call sends the same listener to three places: the field read by onScrollY, the layout
     * binding and the controller.
     */
    fun setListener(listener: RoomsListener?) {
        this.listener = listener
        binding.listener = listener
        controller.listener = listener
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.miniPlayerState = state
        binding.viewData?.onMiniPlayerStateChanged(state)
        // Applies the new state right away instead of on the next frame.
        binding.executePendingBindings()
    }

    fun setRoomCustomSections(roomCustomSections: CustomSectionsRealm?) {
        controller.updateBanners(roomCustomSections)
    }

    fun setRoomHistories(roomHistories: RoomSectionListRealm?) {
        controller.updateHistory(roomHistories)
    }

    fun setRoomsBanners(banners: RoomsBanners?) {
        controller.setActiveBanners(banners)
    }

    class MiniPlayerTranslation(context: Context) {
        private val miniPlayerHeight = context.resources.getDimensionPixelSize(R.dimen.mini_player_height).toFloat()
        val translationY = ObservableFloat()

        fun onMiniPlayerStateChanged(state: MiniPlayerState?) {
            // A visible mini player lifts the content by the mini player's height. A hidden or
            // null state resets the offset to 0.
            val space = if (state?.isVisible.orFalse()) -miniPlayerHeight else 0f
            translationY.set(space)
        }
    }

    companion object
}
