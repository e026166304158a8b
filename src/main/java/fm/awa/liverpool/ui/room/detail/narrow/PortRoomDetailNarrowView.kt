/*
 * Shows the narrow portrait layout of a room's detail screen. The view inflates its data-binding
 * layout and gives it a new RoomDetailViewModel. It also wires a horizontal message list and three
 * Compose dialogs. The host then pushes state in through the set methods, which forward values to
 * child views, to the view model, or to both. Many setters change a plain view-model field and
 * then call updateState, so derived state is recomputed from the latest mix of inputs. Every
 * setter that writes to the view model or a binding variable ends with executePendingBindings, so
 * the layout shows the change at once instead of on the next frame.
 */
package fm.awa.liverpool.ui.room.detail.narrow

import adapter.RoomDetailAdapters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import block.BlockStatusParam

import databinding.RoomDetailNarrowBinding

import extension.applyDefaultSettings

import fm.awa.common.extension.orFalse
import fm.awa.common.util.PresentableNumber
import fm.awa.data.live_audio.dto.LiveAudioStatus
import fm.awa.data.live_audio.dto.LiveAudioVolumes
import fm.awa.data.room.dto.RoomReaction
import fm.awa.data.room.dto.orDefault

import image.AlbumImage

import join.RoomJoinedAck

import liveaudio.LiveAudioSetting

import app.room.model.RoomMeta

import app.playback.cause.PlayerPosition

import room.ChildScreenType
import room.PlayingState

import roomdetail.RoomDetailListener
import roomdetail.RoomDetailViewModel

/**
 * Passes 0 as the default style attribute, so only the XML attributes and the theme style the
 * frame.
 */
class PortRoomDetailNarrowView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Declared before binding because property initializers run in order, and binding's apply
     * block reads adapters.messageAdapter and its item decoration; reordering them would hand the
     * list a null adapter.
     */
    val adapters: RoomDetailAdapters = RoomDetailAdapters(context)

    val binding: RoomDetailNarrowBinding = RoomDetailNarrowBinding.inflate(LayoutInflater.from(context), this, true).apply {
        // Assigned first so the Compose lambdas and every later setter that uses viewModel?. find
        // a non-null model.
        viewModel = RoomDetailViewModel(context = context)
        messageList.applyDefaultSettings()
        // The final true reverses the layout, so adapter position 0 sits at the trailing edge and
        // later items extend away from it.
        messageList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
        messageList.adapter = adapters.messageAdapter
        messageList.addItemDecoration(adapters.messageItemDecoration)
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip a
        // full relayout when items change.
        messageList.setHasFixedSize(true)

        // Returning true consumes the long press, so no ordinary click is delivered after it.
        playingReactionLayout.setOnLongClickListener { selectRoomReaction(); true }

        // The dialog reads viewModel when it composes; the model was set above, so the argument is
        // not null here.
        roomDownloadErrorDialogComposeView.setContent {
            ComposeAwaTheme {
                RoomDownloadErrorDialog(
                    roomDownloadError = viewModel?.roomDownloadError
                )
            }
        }

        userActionDialogComposeView.setContent {
            ComposeAwaTheme {
                RoomUserActionDialog(
                    roomUserAction = viewModel?.roomUserAction
                )
            }
        }

        contentNoticeDialogComposeView.setContent {
            ComposeAwaTheme {
                RoomContentNoticeDialog(
                    contentNotice = viewModel?.contentNotice
                )
            }
        }
    }

    /**
     * Exposes the container so the host can place a fragment in it.
     */
    val chatContainer: FragmentContainerView
        get() = binding.chatContainer

    fun setLiveAudioMuted(isLiveAudioMuted: Boolean) {
        with(binding) {
            playingReactionLayout.setLiveAudioMuted(isLiveAudioMuted)
            endReactionLayout.setLiveAudioMuted(isLiveAudioMuted)
            viewModel?.apply {
                // The plain field is updated before the footer label is chosen, because the choice
                // below reads it.
                this.isLiveAudioMuted = isLiveAudioMuted
                // String resource ids of the footer label
                roomFooterLabel.set(
                    when (isLiveAudioStarted) {
                        // Started and muted picks the first id, started and unmuted the second,
                        // and not started the third whatever the mute state. setLiveAudioStarted
                        // repeats this same mapping, so both copies must change together.
                        true -> when (isLiveAudioMuted) {
                            true -> 2132085009
                            false -> 2132085011
                        }
                        false -> 2132085010
                    }
                )
            }
            executePendingBindings()
        }
    }

    fun setLiveAudioStarted(hasLiveAudioStarted: Boolean) {
        with(binding) {
            playingReactionLayout.hasLiveAudioStarted = hasLiveAudioStarted
            endReactionLayout.hasLiveAudioStarted = hasLiveAudioStarted
            viewModel?.apply {
                // Stored before the footer mapping reads it; the mute flag comes from the last
                // setLiveAudioMuted call.
                isLiveAudioStarted = hasLiveAudioStarted
                // String resource ids of the footer label
                roomFooterLabel.set(
                    when (isLiveAudioStarted) {
                        true -> when (isLiveAudioMuted) {
                            true -> 2132085009
                            false -> 2132085011
                        }
                        false -> 2132085010
                    }
                )
            }
            executePendingBindings()
        }
    }

    fun setLiveAudioStatus(liveAudioStatus: LiveAudioStatus?) {
        with(binding) {
            liveAudioControl.setLiveAudioStatus(liveAudioStatus)
            viewModel?.apply {
                // True only when the status is non-null and has at least one broadcaster; a null
                // status or an empty list gives false.
                isLiveAudioRoom.set(!liveAudioStatus?.broadcasters.isNullOrEmpty())
            }
            executePendingBindings()
        }
    }

    fun setLiveAudioVolumes(liveAudioVolumes: LiveAudioVolumes?) {
        with(binding) {
            // Only child views change here, so no pending bindings are executed.
            liveAudioControl.setLiveAudioVolumes(liveAudioVolumes)
            playingReactionLayout.setLocalVolume(liveAudioVolumes?.localVolume)
        }
    }

    fun setUnreadRequestCount(unreadRequestCount: Int) {
        binding.viewModel?.apply {
            // Zero or negative counts become null; 5 becomes "5", 999 stays "999" and 1000 becomes
            // "999+".
            requestCount.set(
                unreadRequestCount
                    .takeIf { it > 0 }
                    ?.let { if (it > 999) "999+" else "$it" }
            )
        }
        binding.executePendingBindings()
    }

    fun setCurrentReaction(reaction: RoomReaction.Type?) {
        binding.viewModel?.apply {
            // orDefault supplies a reaction type when none is given, so the label is always set
            // from some type.
            currentReaction.set(reaction.orDefault().label)
        }
        binding.executePendingBindings()
    }

    fun setDescriptionVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.descriptionText.showDescription()
        } else {
            binding.descriptionText.hideDescription()
        }
    }

    fun setSelectReactionVisible(isVisible: Boolean) {
        binding.viewModel?.apply {
            isSelectReactionVisible = isVisible
            // The plain flag has no effect on the layout until updateState recomputes the derived
            // state from it.
            updateState()
        }
        binding.executePendingBindings()
    }

    fun setCoOwner(isCoOwner: Boolean) {
        binding.viewModel?.apply {
            this.isCoOwner.set(isCoOwner)
            updateState()
        }
        binding.executePendingBindings()
    }

    fun setCanStartLiveAudio(canStartLiveAudio: Boolean) {
        binding.viewModel?.apply {
            this.canStartLiveAudio = canStartLiveAudio
            updateState()
        }
        binding.executePendingBindings()
    }

    fun setListenerCount(listenerCount: Long) {
        binding.viewModel?.apply {
            // The raw count is formatted with the view's context into a short display string.
            listenerCountText.value = PresentableNumber(listenerCount)
                .asShortenString(context)
        }
        binding.executePendingBindings()
    }

    fun setTotalReactions(reactions: Long) {
        binding.viewModel?.apply {
            totalReactions.set(
                PresentableNumber(reactions)
                    .asShortenString(context)
            )
        }
        binding.executePendingBindings()
    }

    fun setNetworkError(isNetworkError: Boolean) {
        binding.viewModel?.apply {
            this.isNetworkError.set(isNetworkError)
        }
        binding.executePendingBindings()
    }

    fun setOwner(isOwner: Boolean) {
        with(binding) {
            // The mini player's nested binding gets its label and is flushed before the outer
            // binding is updated.
            roomMiniPlayerBinding.miniPlayerBinding.apply {
                // String resource ids of the owner or listener label
                viewModel?.label?.set(if (isOwner) 2132085046 else 2132085047)
                executePendingBindings()
            }
            descriptionText.setOwner(isOwner)
            viewModel?.apply {
                this.isOwner.set(isOwner)
                // updateState runs after isOwner changes, so the derived state combines ownership
                // with the co-owner, live-audio and child-screen inputs set earlier.
                updateState()
            }
            executePendingBindings()
        }
    }

    fun setJoinedAck(joinedAck: RoomJoinedAck?) {
        binding.viewModel?.apply {
            this.joinedAck.set(joinedAck)
        }
        binding.executePendingBindings()
    }

    fun setDraftMessage(message: String?) {
        binding.viewModel?.apply {
            // Null, empty or whitespace-only drafts fall back to hintMessage, so "  " shows the
            // hint.
            draftMessage.set(message?.takeIf { it.isNotBlank() } ?: hintMessage)
        }
        binding.executePendingBindings()
    }

    fun setRoomMeta(roomMeta: RoomMeta?) {
        with(binding) {
            roomReportPopup.setRoomMeta(roomMeta)
            descriptionText.setRoomMeta(roomMeta)
            roomAlbumArtwork.setRoomMeta(roomMeta)
            viewModel?.apply {
                // A null roomMeta turns discussion messages off and, through isNullOrBlank, hides
                // the suggest message too.
                isDiscussionMessageVisible = roomMeta?.isAllowDiscussionMessage.orFalse()
                isSuggestMessageVisible.value = !roomMeta?.suggestMessage.isNullOrBlank()
                updateState()
            }
            executePendingBindings()
        }
    }

    fun setPlayingState(playingState: PlayingState?) {
        with(binding) {
            miniPlayer.setPlayingItem(playingState?.item, playingState?.trackInfo)
            roomAlbumArtwork.setPlayingState(playingState)
            viewModel?.apply {
                // A track counts as playable only when the state has an item; a null state
                // disables it.
                canPlayTrack.set(playingState?.item != null)
                isTrackFavorited.set(playingState?.trackInfo?.isFavorite.orFalse())
                // Set to the negation of orFalse applied to premiumBlocked.
                isFreePlaybackSystemVisible.set(!playingState?.premiumBlocked.orFalse())
            }
            executePendingBindings()
        }
    }

    fun setCurrentAlbumImage(albumImage: AlbumImage?) {
        binding.roomAlbumArtwork.setCurrentAlbumImage(albumImage)
    }

    fun setPlayerPosition(playerPosition: PlayerPosition?) {
        binding.roomAlbumArtwork.setPlayerPosition(playerPosition)
    }

    fun setChildScreenType(childScreenType: ChildScreenType?) {
        with(binding) {
            roomAlbumArtwork.setChildScreenType(childScreenType)
            viewModel?.apply {
                // Kept as a plain field and read by updateState, while the artwork view gets the
                // same value directly.
                this.childScreenType = childScreenType
                updateState()
            }
            executePendingBindings()
        }
    }

    fun setListener(listener: RoomDetailListener?) {
        with(binding) {
            roomAlbumArtwork.setListener(listener)
            roomReportPopup.setListener(listener)
            liveAudioControl.setListener(listener)
            adapters.messageController.listener = listener
            miniPlayer.setListener(listener)
            roomFooter.setListener(listener)
            // The lambda captures this listener, so passing null makes a click on the blocked text
            // do nothing.
            ownerBlockedText.setListener { listener?.onClickOpenRoomDescription() }
            // Sets the binding's own listener variable, which the layout's bound expressions use.
            this.listener = listener
            executePendingBindings()
        }
    }

    fun setMaskImageVisible(isVisible: Boolean) {
        binding.roomAlbumArtwork.setMaskImageVisible(isVisible)
    }

    fun setOwnerFavorited(isFavorited: Boolean) {
        binding.descriptionText.setFavorite(isFavorited)
    }

    fun setOwnerBlockStatus(param: BlockStatusParam?) {
        binding.ownerBlockedText.setParam(param)
    }

    /**
     * The same list, or null, goes to both the report popup and the mini player.
     */
    fun setUserBlockIds(blockIds: List<String>?) {
        with(binding) {
            roomReportPopup.setBlockIds(blockIds)
            miniPlayer.setBlockIds(blockIds)
        }
    }

    fun setCanUseLyricsLive(canUseLyricsLive: Boolean) {
        binding.roomAlbumArtwork.setCanUseLyricsLive(canUseLyricsLive)
    }

    fun setCurrentTrackDownloaded(isDownloaded: Boolean) {
        binding.miniPlayer.setDownloaded(isDownloaded)
    }

    fun setCurrentTrackFavorited(isFavorited: Boolean) {
        binding.miniPlayer.setFavorited(isFavorited)
    }

    fun setLiveAudioSetting(liveAudioSetting: LiveAudioSetting?) {
        binding.liveAudioControl.setLiveAudioSetting(liveAudioSetting)
    }

    fun setPlayerVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.miniPlayer.showPlayer()
        } else {
            binding.miniPlayer.hidePlayer()
        }
    }

    fun setIsCommentsSummaryVisible(isVisible: Boolean) {
        with(binding) {
            // run and apply behave the same here because the result is discarded; only the field
            // write matters.
            viewModel?.run {
                isCommentsSummaryVisible.value = isVisible
            }
            executePendingBindings()
        }
    }

    fun setIsCommentsSummaryLoading(isLoading: Boolean) {
        binding.viewModel?.run {
            isCommentsSummaryLoading.value = isLoading
        }
        binding.executePendingBindings()
    }

}
