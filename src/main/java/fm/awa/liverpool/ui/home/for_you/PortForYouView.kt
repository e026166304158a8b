/*
 * Hosts the For You feed list, an update button and the mini-player state. Most setters forward
 * data straight to a ForYouHomeController, which owns the list adapter and item decoration.
 * updateButtonVisible records whether the update button has been requested. Only while it is set
 * does the scroll listener hide the button on downward scrolls and show it again on upward ones.
 * The listener setter hands the same ForYouListener both to the button and to the controller.
 */
package fm.awa.liverpool.ui.home.for_you

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import app.foryou.model.ForYouFeedItem
import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import playback.history.TrackPlaybackHistory
import app.room.model.RoomMeta
import fm.awa.liverpool.R
import app.ui.binding.ForYouBinding2
import app.playback.cause.PlayerPosition
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setOnScrollPositionListener
import app.foryou.cards.ForYouHomeController
import app.foryou.cards.ForYouListener
import app.inview.InViewDetector
import io.realm.RealmResults
import io.realm.RealmList
import java.util.concurrent.atomic.AtomicBoolean

class PortForYouView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Owns the adapter, decoration and all feed state, and the setters below forward to it.
     */
    private val controller = ForYouHomeController(context)

    val binding: ForYouBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.for_you_view, this, true)

    /**
     * Kept as a field so visibleRect can pass the same manager to the controller.
     */
    private val layoutManager = LinearLayoutManager(context)

    /**
     * Records the requested state and is separate from the button's own visible flag. Scroll hides
     * do not clear it, so an upward scroll can bring the button back.
     */
    private val updateButtonVisible = AtomicBoolean(false)

    private val scrollThreshold = context.dpToPx(5)

    init {
        binding.recyclerView.disableItemAnimations().apply {
            layoutManager = this@PortForYouView.layoutManager
            adapter = controller.adapter
            addItemDecoration(controller.itemDecoration)
            setHasFixedSize(true)
            // Scroll positions are reported to the controller for item events, alongside the
            // scroll listener below.
            setOnScrollPositionListener(controller::dispatchItemEvent)
            addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    // While the update button is shown, hide it on scrolling down and bring it back on scrolling up
                    if (updateButtonVisible.get()) {
                        // Scrolls within ±scrollThreshold change nothing. For example, if
                        // scrollThreshold is 10 px, dy of 12 hides the button, dy of -12 shows it,
                        // and dy of -3 leaves it as it is.
                        when {
                            dy > scrollThreshold -> {
                                binding.updateButton.hide()
                            }
                            dy < -scrollThreshold -> {
                                binding.updateButton.show()
                            }
                        }
                    }
                }
            })
        }
    }

    var listener: ForYouListener? = null
        set(value) {
            value?.also {
                // A button click calls onRetry, and the button's in-view state changes are passed
                // to onContentClick.
                binding.updateButton.setListener(object : ForYouUpdateButton.UpdateListener {
                    override fun onClick() {
                        it.onRetry()
                    }

                    override fun onStateChanged(state: InViewDetector.ViewState) {
                        it.onContentClick(state)
                    }
                })
            } ?: run {
                binding.updateButton.setListener(null)
            }
            // The controller receives the same value, including null, after the button has been
            // updated.
            controller.setCallback(value)
            field = value
        }

    /**
     * The result comes from the controller using this view's layout manager and may be null.
     */
    val visibleRect: Rect?
        get() = controller.getPlaylistRect(layoutManager)

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) = controller.setMediaPlayingState(state)

    fun setForYouContents(contents: RealmList<ForYouFeedItem>?) = controller.setPlaylistItems(contents)

    fun setRecommendedRooms(rooms: RealmList<RoomMeta>?) = controller.setRoomList(rooms)

    fun setTrackPlaybackHistories(histories: RealmResults<TrackPlaybackHistory>?) = controller.setPlaybackHistory(histories)

    fun setShouldShowRoomWalkThrough(shouldShow: Boolean) = controller.setRoomsEnabled(shouldShow)

    fun setHideStartDiscoveryPlaylist(isHide: Boolean) = controller.setContentVisible(isHide)

    fun setShowTooltips(show: Boolean) = controller.setContentEnabled(show)

    fun setLyricsLive(lyricsLive: LyricsLive?) = controller.setContentData(lyricsLive)

    fun setLyricsLivePosition(lyricsLivePosition: Int) = controller.setPlaybackPosition(lyricsLivePosition)

    fun setAudioTypeConfig(audioTypeConfig: AudioTypeConfig?) = controller.setAudioTypeConfig(audioTypeConfig)

    fun setMegaphone(megaphone: DiscoveryMegaphone?) = controller.setMegaphone(megaphone)

    fun setPlayerState(playerState: PlayerState?) = controller.setPlayerState(playerState)

    fun setPlayerPosition(playerPosition: PlayerPosition?) = controller.setListeningStatus(playerPosition)

    fun setShowSubscriptionAppeal(show: Boolean) = controller.setDiscoveryEnabled(show)

    /**
     * The mini-player state goes to the layout binding, not to the controller.
     */
    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setState(state)
    }

    /**
     * compareAndSet makes repeated calls with the same value do nothing. Hiding is still safe if
     * scrolling already hid the button, because the button's own flag then blocks a second
     * animation.
     */
    fun setUpdateButtonVisible(isVisible: Boolean) {
        if (isVisible && updateButtonVisible.compareAndSet(false, true)) {
            binding.updateButton.show()
        } else if (!isVisible && updateButtonVisible.compareAndSet(true, false)) {
            binding.updateButton.hide()
        }
    }

    fun scrollToTop() {
        // This jumps to the first item without a smooth scroll.
        binding.recyclerView.scrollToPosition(0)
    }
}
