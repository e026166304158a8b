/*
 * Builds the room detail screen from a data-bound layout and exposes setters that the room screen
 * calls to push in tracks, messages, reactions, lyrics, owner data and overlay state. Each setter
 * either forwards to a child view in the binding or updates the nested DetailState, whose
 * observable fields drive the layout. After updating DetailState, a setter calls
 * executePendingBindings so the bound views change at once. DetailState keeps private flags and
 * recomputes its button and panel visibility from all of them together. The layout adjusts itself
 * in two steps: a percent height on tall displays in init, then a one-shot resize before the first
 * draw.
 */
package fm.awa.liverpool.ui.room.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.extension.orFalse
import fm.awa.common.util.PresentableNumber
import app.album.detail.cache.AlbumDetailTextCache
import app.artwork.ArtworkConfig
import app.blocking.model.UserBlockStatus
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack
import app.playback.track.PlaybackTrack
import fm.awa.data.room.dto.RoomLayerPriority
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomReaction
import fm.awa.data.room.dto.orDefault
import app.room.model.RoomMeta
import fm.awa.liverpool.R
import app.ui.binding.RoomDetailViewBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.playback.cause.PlayerPosition
import app.ui.util.dpToPx
import app.ui.util.disableItemAnimations
import app.ui.util.getWindowHeight
import fm.awa.liverpool.ui.lyrics.LyricsLiveView
import app.lyrics.card.lse.LSEData
import fm.awa.liverpool.ui.room.action.visualizer.RoomActionVisualizerLayout
import app.room.activity.RoomEventItem
import fm.awa.liverpool.ui.room.block.RoomBlockView
import app.room.child.RoomEventListener
import app.room.child.RoomOverlayState
import fm.awa.liverpool.ui.room.reaction.RoomReactionHelper
import fm.awa.liverpool.ui.room.title_call.RoomTitleCallView
import app.ui.room.touch.TouchPositionListener
import io.realm.RealmResults

class PortRoomDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this FrameLayout in init; every public method works through it.
     */
    private val binding: RoomDetailViewBinding
    /**
     * Supplies the reaction list's adapter and item decoration and receives the event listener in
     * setListener.
     */
    private val helper = RoomReactionHelper(context)
    private val touchListener = TouchPositionListener()

    init {
        binding = RoomDetailViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Override constraints on devices with a tall display
        if (context.getWindowHeight() >= context.dpToPx(700)) {
            // Tall means a window height of at least 700dp, converted to pixels. Cloning copies
            // the current constraints first, so only the activityView height, 40% of contentArea,
            // and the guide's vertical bias of 0.6 change.
            ConstraintSet().apply {
                clone(binding.contentArea)
                constrainPercentHeight(R.id.activityView, 0.4f)
                applyTo(binding.contentArea)
            }
            ConstraintSet().apply {
                clone(binding.constraintLayout)
                setVerticalBias(R.id.activityTopGuide, 0.6f)
                applyTo(binding.constraintLayout)
            }
        }

        // Setters reach this object through viewData?, so they do nothing if it is ever unset.
        binding.viewData = DetailState(context)

        binding.reactionList.run {
            disableItemAnimations()
            // The third argument reverses the layout, so the horizontal list starts from its end
            // edge.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            adapter = helper.adapter
            addItemDecoration(helper.itemDecoration)
            // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
            // relayout of itself.
            setHasFixedSize(true)
        }

        // touchListener is handed the room listener in setListener, along with the other children.
        binding.reactionTapView.setOnTouchListener(touchListener)
        // Two visualizer layers are kept; addRoomMessage picks one by priority, while reactions
        // always go to the general layer.
        binding.actionVisualizerView.layer = RoomActionVisualizerLayout.Layer.GENERAL
        binding.actionVisualizerViewHighPriority.layer = RoomActionVisualizerLayout.Layer.HIGH_PRIORITY

        // Runs once, just before the next draw, when contentArea has been measured, and then
        // removes itself.
        OneShotPreDrawListener.add(binding.contentArea, ActivityAreaResizer(binding.contentArea, this))
    }

    private class ActivityAreaResizer(private val targetView: View, private val host: PortRoomDetailView) : Runnable {
        override fun run() {
            // Integer division of the measured contentArea height: 900px gives 300px and 1000px
            // gives 333px. This fixed height is applied after the percent constraint set in init.
            val height = host.binding.contentArea.height / 3
            ConstraintSet().apply {
                clone(host.binding.contentArea)
                constrainHeight(R.id.activityView, height)
                applyTo(host.binding.contentArea)
            }
        }
    }

    // region Public Methods
    fun addRoomMessage(message: RoomMessage) {
        // HIGH goes to the high-priority layer; both GENERAL and UNKNOWN go to the general layer.
        when (message.priority) {
            RoomLayerPriority.HIGH -> binding.actionVisualizerViewHighPriority.showMessage(message)
            RoomLayerPriority.GENERAL -> binding.actionVisualizerView.showMessage(message)
            RoomLayerPriority.UNKNOWN -> binding.actionVisualizerView.showMessage(message)
        }
    }

    fun addReaction(reaction: RoomReaction) = binding.actionVisualizerView.showReaction(reaction)

    fun playAnimation() = binding.pinnedMessage.expand()

    fun stopAnimation() = binding.pinnedMessage.collapse()

    /**
     * Passing null as the recent events clears the activity view; showEmpty reuses this.
     */
    fun clearActivity() = binding.activityView.setRecentEvents(null)

    fun addTrack(track: PlaybackTrack) {
        binding.titleCallView.bindTrack(track)
    }

    fun addTitleCall(pop: RoomTitleCallView.PopParam) = binding.titleCallView.bindPop(pop)

    /**
     * Same as setCurrentTrack, including the delayed image update.
     */
    fun playTrack(track: MediaTrack) = setCurrentTrack(track)

    /**
     * Announces a newly started track: its title over its artist's name.
     */
    fun showTitleCall(track: MediaTrack) = addTitleCall(RoomTitleCallView.PopParam(track.trackTitle, track.artistName.orEmpty(), null))

    /**
     * Only clears the network-error flag in DetailState; showError sets it.
     */
    fun showLoading() = setNetworkError(false)

    fun showError() = setNetworkError(true)

    fun showEmpty() = clearActivity()

    fun setCanUseLyricsLive(canUseLyricsLive: Boolean) {
        binding.viewData?.setCanUseLyricsLive(canUseLyricsLive)
        binding.executePendingBindings()
    }

    fun setCurrentAlbumImage(albumImage: AlbumDetailTextCache?) = binding.visualizerView.setAlbumImage(albumImage)

    fun setCurrentReaction(reaction: RoomReaction.Type?) {
        binding.viewData?.setCurrentReaction(reaction)
        binding.executePendingBindings()
    }

    /**
     * The mini player updates now. The lyrics background image follows 2000 ms later through a
     * runnable posted on this view.
     */
    fun setCurrentTrack(mediaTrack: MediaTrack?) {
        binding.miniPlayerView.setMediaTrack(mediaTrack)
        binding.viewData?.setHasTrack(mediaTrack != null)
        binding.executePendingBindings()

        // Earlier posts are not cancelled. Each call posts with the same delay, so they run in
        // call order and the last call's track sets the final image; a null track passes a null
        // request.
        postDelayed({ updateTrackImage(mediaTrack) }, 2000)
    }

    fun setCurrentTrackDownloaded(downloaded: Boolean) = binding.miniPlayerView.setDownloaded(downloaded)

    fun setCurrentTrackFavorited(favorited: Boolean) = binding.miniPlayerView.setFavorited(favorited)

    /**
     * Whether lyrics exist drives both the lyrics animation and, through
     * DetailState.updateButtons, the choice between the lyrics and tracks panels.
     */
    fun setCurrentTrackLyricsLive(lyricsLive: LyricsLive?) {
        val hasLyricsLive = lyricsLive != null
        binding.lyricsView.setLyricsLive(lyricsLive)
        binding.lyricsView.setShouldAnimation(hasLyricsLive)
        binding.viewData?.setHasLyricsLive(hasLyricsLive)
        binding.executePendingBindings()
    }

    fun setDescriptionVisible(visible: Boolean) {
        if (visible) binding.descriptionView.show() else binding.descriptionView.hide()
    }

    fun setDraftMessage(message: String?) {
        binding.viewData?.setDraftMessage(message)
        binding.executePendingBindings()
    }

    fun setHasNoFollowingTracks(hasNoFollowingTracks: Boolean) {
        binding.viewData?.setHasNoFollowingTracks(hasNoFollowingTracks)
        binding.executePendingBindings()
    }

    /**
     * Fans one listener out to every child that reports events; null is passed through to each of
     * them.
     */
    fun setListener(listener: RoomEventListener?) {
        helper.setListener(listener)
        touchListener.setListener(listener)
        binding.activityView.setListener(listener)
        binding.miniPlayerView.setListener(listener)
        binding.titleCallView.setListener(listener)
        // The block view reports only that it was clicked; any click becomes onDetailClosed.
        binding.blockView.setListener { notifyClicked(listener, it) }
        // Wrapped so that only ready LSE data reaches the room listener.
        binding.lyricsView.setListener(LyricsLiveListener(listener))
        binding.pinnedMessage.listener = listener

        binding.listener = listener
        binding.executePendingBindings()
    }

    fun setMaskImageVisible(visible: Boolean) {
        binding.lyricsView.setMaskImageVisible(visible)
    }

    fun setNetworkError(hasNetworkError: Boolean) {
        binding.viewData?.setNetworkError(hasNetworkError)
        binding.executePendingBindings()
    }

    fun setOwner(owner: Boolean) {
        binding.descriptionView.setOwner(owner)
        binding.pinnedMessage.setOwner(owner)
        binding.viewData?.setOwner(owner)
        binding.executePendingBindings()
    }

    fun setOwnerBlockStatus(param: RoomBlockView.Param?) {
        binding.blockView.setParam(param)
    }

    fun setOwnerFavorited(favorited: Boolean) {
        binding.descriptionView.setFavorite(favorited)
    }

    fun setPlayerPosition(position: PlayerPosition?) {
        // A null position is sent to the lyrics view as 0.
        binding.lyricsView.setCurrentPosition(position?.actual ?: 0L)
    }

    fun setPlayerState(playerState: PlayerState?) {
        // Lyrics animate unless the player is stopped, while DetailState separately tracks only
        // whether it is paused.
        binding.lyricsView.setShouldAnimation(!playerState?.isStopped.orFalse())
        binding.viewData?.setPlayerState(playerState)
        binding.executePendingBindings()
    }

    fun setPlayerVisible(visible: Boolean) {
        if (visible) binding.miniPlayerView.fadeIn() else binding.miniPlayerView.fadeOut()
    }

    fun setRealtimeActivityEvents(items: List<RoomEventItem>?) = binding.activityView.setRealtimeEvents(items)

    fun setRecentActivityEvents(items: List<RoomEventItem>?) = binding.activityView.setRecentEvents(items)

    fun setRoomMeta(roomMeta: RoomMeta?) {
        binding.descriptionView.setRoomMeta(roomMeta)
        binding.pinnedMessage.setRoomMeta(roomMeta)

        // A single-element list holding the room meta's name, or null when the meta or its name is
        // null; the activity view and both visualizer layers share it.
        val ownerIds = roomMeta?.name?.let { listOf(it) }
        binding.activityView.setOwnerIds(ownerIds)
        binding.actionVisualizerViewHighPriority.ownerIds = ownerIds
        binding.actionVisualizerView.ownerIds = ownerIds

        binding.viewData?.setRoomMeta(roomMeta)
        binding.executePendingBindings()
    }

    fun setTotalReactions(totalCount: Long) {
        binding.viewData?.setTotalReactions(totalCount)
        binding.executePendingBindings()
    }

    fun setUnreadRequestCount(unreadRequestCount: Int) {
        binding.viewData?.setUnreadRequestCount(unreadRequestCount)
        binding.executePendingBindings()
    }

    fun setUserBlocks(userBlocks: RealmResults<UserBlockStatus>?) {
        // Keeps users blocked in either direction: statuses A (isBlocking), B (isBlocked) and C
        // (neither) give [A, B]. Null input gives null. The same list goes to the activity view,
        // both visualizers and the mini player.
        val blockIds = userBlocks?.filter { it.isBlocking || it.isBlocked }?.map { it.userId }
        binding.activityView.setBlockIds(blockIds)
        binding.actionVisualizerViewHighPriority.blockIds = blockIds
        binding.actionVisualizerView.blockIds = blockIds
        binding.miniPlayerView.blockIds = blockIds
    }

    fun setVisibilityType(type: RoomOverlayState?) {
        binding.viewData?.setVisibilityType(type)
        binding.executePendingBindings()
    }
    // endregion

    // region Private Methods
    private fun notifyClicked(listener: RoomEventListener?, view: View) {
        // The clicked view is not used; only the listener is notified.
        listener?.onDetailClosed()
    }

    private fun updateTrackImage(track: MediaTrack?) {
        binding.lyricsView.setImageRequest(track?.imageRequest)
    }
    // endregion

    class DetailState(private val context: Context) {
        /**
         * DetailState is the layout's viewData. Its public observables are read by the binding,
         * and its private flags exist only to be combined in updateButtons and updatePanels.
         */
        private val imageHelper = ArtworkConfig(context)
        private val defaultImageRequest = EntityImageRequest.from(R.drawable.bg_room_default)
        private val messageHint = context.getString(R.string.room_input_message_hint)

        /**
         * Read by updatePanels; set only through setOwner, which recomputes the panels.
         */
        private var isOwner = false

        val ownerImageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val showOwnerBadge = ObservableBoolean()

        /**
         * Starts at the DEFAULT reaction's label; setCurrentReaction maps null through orDefault.
         */
        val reactionLabel = DistinctStringLiveData(RoomReaction.Type.DEFAULT.label)
        val draftMessage = DistinctStringLiveData()

        val lyricsPanelVisible = ObservableBoolean()
        /**
         * This flag, hasLyricsLive, hasTrack and hasNoFollowingTracks are the only inputs to
         * updateButtons; each of their setters calls it.
         */
        private var canUseLyricsLive = false
        private var hasLyricsLive = false
        val tracksPanelVisible = ObservableBoolean()
        val hasTrack = ObservableBoolean()
        private var hasNoFollowingTracks = false

        val isPaused = ObservableBoolean()
        val hasNetworkError = ObservableBoolean()

        /**
         * Holds a string resource id. It is 0 until setOwner picks the owner or viewer text.
         */
        val noQueueDescription = ObservableInt()
        val totalReactions = DistinctStringLiveData()
        val unreadCountText = DistinctStringLiveData()

        private var visibilityType: RoomOverlayState? = null
        /**
         * These start values match the DEFAULT state for a non-owner before setOwner or
         * setVisibilityType is first called.
         */
        val showDefaultPanel = ObservableBoolean(true)
        val showOwnerPanel = ObservableBoolean()
        val showReactionPicker = ObservableBoolean()
        val showChatInput = ObservableBoolean()
        val showQueueHint = ObservableBoolean(true)
        val showOwnerHint = ObservableBoolean()
        val showNoTracksNotice = ObservableBoolean()

        fun setCanUseLyricsLive(canUseLyricsLive: Boolean) {
            this.canUseLyricsLive = canUseLyricsLive
            updateButtons()
        }

        fun setCurrentReaction(reaction: RoomReaction.Type?) = reactionLabel.set(reaction.orDefault().label)

        /**
         * Null or blank input, such as "  ", shows the input hint instead.
         */
        fun setDraftMessage(message: String?) = draftMessage.set(message?.takeIf { !it.isBlank() } ?: messageHint)

        fun setHasLyricsLive(hasLyricsLive: Boolean) {
            this.hasLyricsLive = hasLyricsLive
            updateButtons()
        }

        fun setHasNoFollowingTracks(hasNoFollowingTracks: Boolean) {
            this.hasNoFollowingTracks = hasNoFollowingTracks
            updateButtons()
        }

        fun setHasTrack(hasTrack: Boolean) {
            this.hasTrack.set(hasTrack)
            updateButtons()
        }

        fun setNetworkError(hasNetworkError: Boolean) = this.hasNetworkError.set(hasNetworkError)

        fun setOwner(owner: Boolean) {
            this.isOwner = owner
            noQueueDescription.set(if (owner) R.string.room_no_queue_description_for_owner else R.string.room_no_queue_description_for_viewer)
            updatePanels()
        }

        fun setPlayerState(playerState: PlayerState?) = isPaused.set(playerState?.isPause.orFalse())

        fun setRoomMeta(roomMeta: RoomMeta?) {
            // A missing meta or policy goes through orFalse, so any image request in that case
            // uses the bundled default.
            val hasImage = roomMeta?.policy?.hasBackgroundImage.orFalse()
            // Three outcomes: no meta gives null, a meta with a background image gives a large
            // room image request, and any other meta gives the bundled default drawable. The owner
            // badge shows only in the image case.
            val imageRequest = if (roomMeta == null) {
                null
            } else {
                if (hasImage) {
                    EntityImageRequest.from(roomMeta, ImageSize.Type.ROOM_LARGE, imageHelper, true)
                } else {
                    defaultImageRequest
                }
            }
            ownerImageRequest.set(imageRequest)
            showOwnerBadge.set(hasImage)
        }

        /**
         * The count is formatted by PresentableNumber's shortened form using this context.
         */
        fun setTotalReactions(totalCount: Long) = totalReactions.set(PresentableNumber(totalCount).asShortenString(context))

        fun setUnreadRequestCount(unreadRequestCount: Int) {
            // Zero or negative gives null text. Values above 999 show the fixed text "999+", and
            // 42 shows "42".
            val text = if (unreadRequestCount > 0) {
                if (unreadRequestCount > 999) "999+" else unreadRequestCount.toString()
            } else {
                null
            }
            unreadCountText.set(text)
        }
        fun setVisibilityType(type: RoomOverlayState?) {
            visibilityType = type
            updatePanels()
        }

        /**
         * Exactly one of the three flags ends up true. With no following tracks and no current
         * track, only the notice shows. Otherwise the lyrics panel needs both canUseLyricsLive and
         * hasLyricsLive, and the tracks panel shows in every other case.
         */
        fun updateButtons() {
            if (hasNoFollowingTracks && !hasTrack.get()) {
                showNoTracksNotice.set(true)
                lyricsPanelVisible.set(false)
                tracksPanelVisible.set(false)
            } else {
                showNoTracksNotice.set(false)
                if (canUseLyricsLive && hasLyricsLive) {
                    lyricsPanelVisible.set(true)
                    tracksPanelVisible.set(false)
                } else {
                    lyricsPanelVisible.set(false)
                    tracksPanelVisible.set(true)
                }
            }
        }

        fun updatePanels() {
            // A null state is treated as DEFAULT. Each branch sets all six flags, so no value from
            // the previous state survives.
            when (visibilityType ?: RoomOverlayState.DEFAULT) {
                RoomOverlayState.DEFAULT -> {
                    showDefaultPanel.set(true)
                    // In DEFAULT, owners see their panel and viewers see the queue hint, never
                    // both.
                    showQueueHint.set(!isOwner)
                    showOwnerPanel.set(isOwner)
                    showReactionPicker.set(false)
                    showChatInput.set(false)
                    showOwnerHint.set(false)
                }

                RoomOverlayState.SELECTING_REACTION -> {
                    showDefaultPanel.set(false)
                    showQueueHint.set(false)
                    showOwnerPanel.set(false)
                    showReactionPicker.set(true)
                    showChatInput.set(false)
                    showOwnerHint.set(false)
                }

                // A child overlay hides all six panels and hints.
                RoomOverlayState.CHILD_OVERLAY -> {
                    showDefaultPanel.set(false)
                    showQueueHint.set(false)
                    showOwnerPanel.set(false)
                    showReactionPicker.set(false)
                    showChatInput.set(false)
                    showOwnerHint.set(false)
                }

                RoomOverlayState.INPUTTING_CHAT -> {
                    showDefaultPanel.set(false)
                    showQueueHint.set(false)
                    showOwnerPanel.set(false)
                    showReactionPicker.set(false)
                    showChatInput.set(true)
                    // While chat input is open, the owner hint shows only to the owner.
                    showOwnerHint.set(isOwner)
                }
            }.confirmEnumerated()
        }
    }

    /**
     * Time changes and loop restarts are ignored, and no click listener is supplied; only LSE data
     * is forwarded, as a selected action.
     */
    private class LyricsLiveListener(private val listener: RoomEventListener?) : LyricsLiveView.Listener {
        override fun onTimeChanged(timeMills: Long) {
            // NOP
        }

        override fun onLoopRestart() {
            // NOP
        }

        override fun onLseDataReady(data: LSEData) {
            listener?.onActionSelected(data)
        }

        override fun getClickListener(): View.OnClickListener? = null
    }
}
