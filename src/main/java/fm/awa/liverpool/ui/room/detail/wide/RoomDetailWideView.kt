/*
 * Builds the wide room detail screen. Its setters are called as pieces of room state change. Each
 * setter either forwards its value to a child view (player, mini player, header, description, live
 * audio views, owner info) or writes into the shared RoomDetailWideState and then calls
 * executePendingBindings so the layout updates at once. The same state object also backs both
 * Compose hosts, so the XML bindings and the Compose content read one source. Started and muted
 * live audio flags are stored on the state, so the label comes out the same whichever order their
 * setters run in.
 */
package fm.awa.liverpool.ui.room.detail.wide

import app.room.model.RoomMeta

import Ji.JoinedAck

import app.playback.cause.PlayerPosition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fm.awa.common.extension.orFalse
import fm.awa.common.util.PresentableNumber
import fm.awa.data.live_audio.dto.LiveAudioStatus
import fm.awa.data.live_audio.dto.LiveAudioVolumes
import fm.awa.data.room.dto.RoomReaction
import fm.awa.data.room.dto.orDefault
import fm.awa.liverpool.R

import gd.AlbumImage

import gg.LiveAudioSetting

import gu.PlayingState
import gu.ChildScreenType

import lu.RoomDetailWideListener
import lu.RoomDetailWideState
import lu.WideContent

import sv.RoomDetailAdapters

import vh.RecyclerViewHelper

import yl.RoomDetailWideBinding

class RoomDetailWideView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    /**
     * Declared before binding because binding's initializer reads it, and properties initialize
     * top to bottom.
     */
    private val carousel = RoomDetailAdapters(context)
    private val binding: RoomDetailWideBinding = run {
        val inflater = LayoutInflater.from(context)
        RoomDetailWideBinding.inflate(inflater, this, true).also {
            val state = RoomDetailWideState(context)
            it.state = state

            val carousel = carousel
            it.recyclerView.apply {
                RecyclerViewHelper.setUp(this)
                // Horizontal and not reversed; fixed size below lets item changes skip
                // re-measuring the list.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = carousel.adapter
                addItemDecoration(carousel.decoration)
                setHasFixedSize(true)
            }
            // Long press reveals the live audio view and moves focus to it; returning true
            // consumes the press so no click follows.
            it.liveAudioControls.setOnLongClickListener { _ ->
                it.liveAudioView.isVisible = true
                it.liveAudioView.requestFocus()
                true
            }
            // Both Compose hosts share the state and binding and differ only in channel.
            it.composeTop.setContent {
                WideContent(state, it, WideContent.Channel.Mic)
            }
            it.composeBottom.setContent {
                WideContent(state, it, WideContent.Channel.Album)
            }
        }
    }

    fun setCanStartLiveAudio(canStartLiveAudio: Boolean) {
        with(binding) {
            // Written by assignment rather than set(), then followed by refresh().
            state?.canStartLiveAudio = canStartLiveAudio
            state?.refresh()
            executePendingBindings()
        }
    }

    fun setCanUseLyricsLive(canUseLyricsLive: Boolean) {
        binding.playerView.setCanUseLyricsLive(canUseLyricsLive)
    }

    fun setChildScreenType(childScreenType: ChildScreenType?) {
        binding.playerView.setChildScreenType(childScreenType)
    }

    fun setCoOwner(isCoOwner: Boolean) {
        with(binding) {
            state?.coOwner?.set(isCoOwner)
            executePendingBindings()
        }
    }

    fun setCurrentAlbumImage(albumImage: AlbumImage?) {
        binding.playerView.setCurrentAlbumImage(albumImage)
    }

    fun setCurrentReaction(reaction: RoomReaction.Type?) {
        with(binding) {
            // A null reaction falls back to the default type's label.
            state?.reactionLabel?.set(reaction.orDefault().label)

            executePendingBindings()
        }
    }

    fun setCurrentTrackDownloaded(isDownloaded: Boolean) {
        binding.miniPlayer.setDownloaded(isDownloaded)
    }

    fun setCurrentTrackFavorited(isFavorited: Boolean) {
        binding.miniPlayer.setFavorited(isFavorited)
    }

    fun setDescriptionVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.descriptionView.show()
        } else {
            binding.descriptionView.hide()
        }
    }

    fun setDraftMessage(message: String?) {
        with(binding) {
            val default = state?.defaultDraft
            // Null, empty or whitespace-only input such as "  " shows defaultDraft instead.
            val value = message?.takeIf { it.isNotBlank() } ?: default
            state?.draftMessage?.set(value)

            executePendingBindings()
        }
    }

    fun setIsCommentsSummaryLoading(isLoading: Boolean) {
    }

    fun setIsCommentsSummaryVisible(isVisible: Boolean) {
    }

    fun setJoinedAck(joinedAck: JoinedAck?) {
        with(binding) {
            state?.joinedAck?.set(joinedAck)
            executePendingBindings()
        }
    }

    /**
     * One listener fans out to every child and to the carousel binder; owner info gets a lambda
     * that calls onOwnerInfoClick.
     */
    fun setListener(listener: RoomDetailWideListener?) {
        with(binding) {
            playerView.setListener(listener)
            header.setListener(listener)
            liveAudioView.setListener(listener)
            carousel.binder.listener = listener
            miniPlayer.setListener(listener)
            networkError.setListener(listener)
            ownerInfo.setListener { listener?.onOwnerInfoClick() }
            setListener(listener)
            executePendingBindings()
        }
    }

    fun setListenerCount(listenerCount: Long) {
        with(binding) {
            // The count is shortened for display using the state's context.
            state?.listenerCount?.value = PresentableNumber(listenerCount).asShortenString(state.context)

            executePendingBindings()
        }
    }

    /**
     * Label rule shared with setLiveAudioStarted: not started gives selective_join_join, started
     * and muted gives common___button_mute, started and unmuted gives common___button_unmute. For
     * example, muted(true) before start shows the join label, and a later started(true) reads the
     * stored mute and switches to the mute resource.
     */
    fun setLiveAudioMuted(isLiveAudioMuted: Boolean) {
        with(binding) {
            liveAudioControls.setLiveAudioMuted(isLiveAudioMuted)
            liveAudioControlsSecondary.setLiveAudioMuted(isLiveAudioMuted)
            state?.let {
                it.liveAudioMuted = isLiveAudioMuted
                it.liveAudioLabel.set(
                    if (it.hasLiveAudioStarted) {
                        if (isLiveAudioMuted) {
                            R.string.common___button_mute
                        } else R.string.common___button_unmute
                    } else R.string.selective_join_join,
                )
            }

            executePendingBindings()
        }
    }

    fun setLiveAudioSetting(liveAudioSetting: LiveAudioSetting?) {
        binding.liveAudioView.setLiveAudioSetting(liveAudioSetting)
    }

    /**
     * Same label rule as setLiveAudioMuted, reading the stored muted flag.
     */
    fun setLiveAudioStarted(hasLiveAudioStarted: Boolean) {
        with(binding) {
            liveAudioControls.setHasLiveAudioStarted(hasLiveAudioStarted)
            liveAudioControlsSecondary.setHasLiveAudioStarted(hasLiveAudioStarted)
            state?.let {
                it.hasLiveAudioStarted = hasLiveAudioStarted
                it.liveAudioLabel.set(
                    if (hasLiveAudioStarted) {
                        if (it.liveAudioMuted) {
                            R.string.common___button_mute
                        } else R.string.common___button_unmute
                    } else R.string.selective_join_join,
                )
            }

            executePendingBindings()
        }
    }

    fun setLiveAudioStatus(liveAudioStatus: LiveAudioStatus?) {
        with(binding) {
            liveAudioView.setLiveAudioStatus(liveAudioStatus)
            // True only when the broadcaster list is non-null and non-empty.
            state?.hasBroadcasters?.set(liveAudioStatus?.broadcasters.isNullOrEmpty().not())

            executePendingBindings()
        }
    }

    /**
     * Only child views change here, so no binding flush follows.
     */
    fun setLiveAudioVolumes(liveAudioVolumes: LiveAudioVolumes?) {
        with(binding) {
            liveAudioView.setLiveAudioVolumes(liveAudioVolumes)
            liveAudioControls.setLocalVolume(liveAudioVolumes?.localVolume)
        }
    }

    fun setMaskImageVisible(isVisible: Boolean) {
        binding.playerView.setMaskImageVisible(isVisible)
    }

    fun setNetworkError(isNetworkError: Boolean) {
        with(binding) {
            state?.networkError?.set(isNetworkError)

            executePendingBindings()
        }
    }

    fun setOwner(isOwner: Boolean) {
        with(binding) {
            // The owner status has its own binding, so it is flushed separately from the outer
            // one.
            ownerStatus.binding.statusView?.label?.set(if (isOwner) R.string.room_owner else R.string.room_guest)
            ownerStatus.binding.executePendingBindings()
            descriptionView.setOwner(isOwner)

            state?.owner?.set(isOwner)

            executePendingBindings()
        }
    }

    fun setOwnerBlockStatus(param: ku.RoomBlockState?) {
        binding.ownerInfo.setParam(param)
    }

    fun setOwnerFavorited(isFavorited: Boolean) {
        binding.descriptionView.setFavorite(isFavorited)
    }

    fun setPlayerPosition(playerPosition: PlayerPosition?) {
        binding.playerView.setPlayerPosition(playerPosition)
    }

    fun setPlayerVisible(isVisible: Boolean) {
        with(binding) {
            if (isVisible) {
                miniPlayer.show()
            } else {
                miniPlayer.hide()
            }
        }
    }

    /**
     * For a null playingState the title and artwork flags are false and the controls flag is true.
     */
    fun setPlayingState(playingState: PlayingState?) {
        with(binding) {
            miniPlayer.update(title = playingState?.title, artwork = playingState?.artwork)
            playerView.setPlayingState(playingState = playingState)

            state?.let {
                it.titleVisible.set(playingState?.title != null)
                // True only when the artwork exists and isBlocked is false; a null isBlocked gives
                // false.
                it.artworkVisible.set(playingState?.artwork?.isBlocked?.not().orFalse())
                // Controls show whenever not playing, including an unknown playing state.
                it.controlsVisible.set(playingState?.isPlaying.orFalse().not())
            }

            executePendingBindings()
        }
    }

    fun setRoomMeta(roomMeta: RoomMeta?) {
        with(binding) {
            state?.hasName?.value = roomMeta?.name.isNullOrBlank().not()

            header.setRoomMeta(roomMeta)
            descriptionView.setRoomMeta(roomMeta)
            playerView.setRoomMeta(roomMeta)
        }
    }

    fun setSelectReactionVisible(isVisible: Boolean) {
        with(binding) {
            state?.selectReactionVisible = isVisible
            state?.refresh()

            executePendingBindings()
        }
    }

    fun setTotalReactions(reactions: Long) {
        with(binding) {
            state?.totalReactions?.set(PresentableNumber(reactions).asShortenString(state.context))

            executePendingBindings()
        }
    }

    /**
     * Zero or negative gives null, 1 to 999 gives the number as text, and 1000 or more gives
     * "999+".
     */
    fun setUnreadRequestCount(unreadRequestCount: Int) {
        with(binding) {
            state?.unreadRequestCount?.set(
                unreadRequestCount.takeIf { it > 0 }?.let {
                    if (it > 999) {
                        "999+"
                    } else {
                        it.toString()
                    }
                },
            )

            executePendingBindings()
        }
    }

    /**
     * Block ids go only to the header and the mini player.
     */
    fun setUserBlockIds(blockIds: List<String>?) {
        with(binding) {
            header.setBlockIds(blockIds)
            miniPlayer.setBlockIds(blockIds)
        }
    }
}
