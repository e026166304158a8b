/*
 * Turns each Playlist item into a PlaylistParam snapshot and binds it to a PlaylistLargeCardView,
 * passing the card's clicks and visibility changes on to an optional Callback. The binder holds
 * the current playing state and playlist type, both null at first. createParam reads them to mark
 * whether the card is the current playlist and whether the player is playing. bindView builds the
 * param once per bind, sets it on the view, and installs a listener that keeps that param but
 * looks up the holder's position only when an event fires. PlaylistParam gives value equality and
 * hashing over all its fields.
 */
package app.playlist.card

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.model.Playlist
import app.recycler.binder.ViewBinder
import app.ui.transition.TransitionViewRef
import app.inview.InViewDetector
import app.ranking.userlist.UserNames
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.EntityImageRequest.ForPlaylist
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardView
import fm.awa.liverpool.ui.pop.PopView
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView

class PlaylistLargeCardBinder(
    private val context: Context,
    private val imageRequestConfig: ArtworkConfig,
    private val essential: Boolean = false
): ViewBinder<Playlist, PlaylistLargeCardView>() {

    /**
     * Each method gets the playlist id from the param of the latest bind and the position looked
     * up when the event fires, so no callback is made while the position cannot be resolved.
     */
    interface Callback {
        fun onCardClick(
            playlistId: String,
            position: Int,
            playlistImageRequest: ForPlaylist?,
            sharedElementViewRefs: List<TransitionViewRef>
        )
        fun onPlayPauseClick(playlistId: String, position: Int, playState: PlayPauseButton.PlayState)
        fun onLanmerixClick(playlistId: String, position: Int, lanmerixId: String)
        fun onPlaybackAction(playlistId: String, position: Int, playbackAction: InViewDetector.ViewState)
    }

    private val layoutId = R.layout.playlist_large_card_view

    /**
     * Both state properties start as null and go through observeValue; createParam reads them only
     * at bind time, so a card shows the values that were set when it was last bound.
     */
    private val currentMediaPlayingStateProperty = observeValue<MediaPlayingState?>(null)
    var currentMediaPlayingState by currentMediaPlayingStateProperty

    private val mediaPlaylistTypeProperty = observeValue<MediaPlaylistType?>(null)
    var mediaPlaylistType by mediaPlaylistTypeProperty

    /**
     * Read when each event fires rather than at bind time, so setting or clearing it also reaches
     * cards already bound; while it is null, events are dropped.
     */
    var listener: Callback? = null

    override val layoutResId: Int get() = layoutId

    override fun createView(context: Context): PlaylistLargeCardView =
        PlaylistLargeCardView(context)

    fun isCurrentPlaylist(playlistId: String): Boolean {
        // With no playing state, the null result is turned into a Boolean by orFalse; otherwise
        // the state decides, given mediaPlaylistType, which may itself be null.
        return currentMediaPlayingState?.isPlayingPlaylist(playlistId, mediaPlaylistType).orFalse()
    }

    fun createParam(item: Playlist): PlaylistParam {
        // The background color is left out for essential cards
        val soundCloudInfo: String? = if (essential) null else item.metadata?.getDescriptionOrFallback()
        // pop and hasBottomContent keep their defaults (null and false) and tooltipsContent is
        // null, so these never differ between cards from this binder; the two playing flags
        // reflect binder state at this call only.
        return PlaylistParam(
            playlistId = item.id,
            playlistName = item.title,
            lanmerixId = item.creator?.id,
            lanmerixName = item.creator?.let { UserNames.getDetailUserName(it, context) },
            isEssential = item.isDownloaded,
            backgroundColorCode = soundCloudInfo,
            playlistImageRequest = EntityImageRequest.from(item, imageRequestConfig),
            isCurrentMediaPlaylist = isCurrentPlaylist(item.id),
            isPlayerPlaying = currentMediaPlayingState?.isPlaying.orFalse(),
            tooltipsContent = null
        )
    }

    override fun bindView(
        view: PlaylistLargeCardView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A missing item ends the bind before anything is set, so the view keeps the param and
        // listener from its previous bind.
        val item = getItem(position) ?: return
        val param = createParam(item)
        view.setParam(param)
        // The listener is replaced on every bind, so its events always carry this bind's param,
        // never one from an earlier item shown in the same view.
        view.setListener(object : PlaylistLargeCardView.Listener {
            override fun onRippleClicked(sharedElementViewRefs: List<TransitionViewRef>) {
                // The position is resolved at click time because the holder may have moved since
                // binding; a null result means it cannot be resolved, and the click is ignored.
                getBinderPosition(holder)?.let {
                    listener?.onCardClick(
                        playlistId = param.playlistId,
                        position = it,
                        playlistImageRequest = param.playlistImageRequest,
                        sharedElementViewRefs = sharedElementViewRefs
                    )
                }
            }

            override fun onPlayPauseClicked(playState: PlayPauseButton.PlayState) {
                getBinderPosition(holder)?.let {
                    listener?.onPlayPauseClick(param.playlistId, it, playState)
                }
            }

            override fun onContentClicked() {
                // The return inside also leaves onContentClicked itself, since also is inline, so
                // a card whose param has no lanmerixId sends no event.
                getBinderPosition(holder)?.also { position ->
                    val lanmerixId = param.lanmerixId ?: return

                    listener?.let {
                        it.onLanmerixClick(param.playlistId, position, lanmerixId)
                    }
                }
            }

            override fun onStateChanged(state: InViewDetector.ViewState) {
                getBinderPosition(holder)?.let {
                    listener?.onPlaybackAction(param.playlistId, it, state)
                }
            }
        })
    }

    /**
     * Holds everything one card shows; equals and hashCode cover all twelve properties, so two
     * params built from the same item and the same binder state compare equal.
     */
    class PlaylistParam(
        val playlistId: String,
        override val pop: PopView.PopParam? = null,
        override val playlistName: String?,
        val lanmerixId: String?,
        override val lanmerixName: String?,
        override val isEssential: Boolean,
        override val backgroundColorCode: String?,
        override val playlistImageRequest: ForPlaylist?,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val tooltipsContent: PlaybackTooltipsView.Content?,
        override val hasBottomContent: Boolean = false,
    ) : PlaylistLargeCardView.Param {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlaylistParam) return false

            if (playlistId != other.playlistId) return false
            if (pop != other.pop) return false
            if (playlistName != other.playlistName) return false
            if (lanmerixId != other.lanmerixId) return false
            if (lanmerixName != other.lanmerixName) return false
            if (isEssential != other.isEssential) return false
            if (backgroundColorCode != other.backgroundColorCode) return false
            if (playlistImageRequest != other.playlistImageRequest) return false
            if (isCurrentMediaPlaylist != other.isCurrentMediaPlaylist) return false
            if (isPlayerPlaying != other.isPlayerPlaying) return false
            if (tooltipsContent != other.tooltipsContent) return false
            if (hasBottomContent != other.hasBottomContent) return false

            return true
        }

        // Booleans count as 1 or 0
        override fun hashCode(): Int {
            // Example: two params differing only in isPlayerPlaying get hashes 961 (31 squared)
            // apart, because two more multiplications by 31 follow that term; Int arithmetic wraps
            // on overflow.
            var result = playlistId.hashCode()
            result = 31 * result + (pop?.hashCode() ?: 0)
            result = 31 * result + (playlistName?.hashCode() ?: 0)
            result = 31 * result + (lanmerixId?.hashCode() ?: 0)
            result = 31 * result + (lanmerixName?.hashCode() ?: 0)
            result = 31 * result + (if (isEssential) 1 else 0)
            result = 31 * result + (backgroundColorCode?.hashCode() ?: 0)
            result = 31 * result + (playlistImageRequest?.hashCode() ?: 0)
            result = 31 * result + (if (isCurrentMediaPlaylist) 1 else 0)
            result = 31 * result + (if (isPlayerPlaying) 1 else 0)
            result = 31 * result + (tooltipsContent?.hashCode() ?: 0)
            result = 31 * result + (if (hasBottomContent) 1 else 0)
            return result
        }

        override fun toString(): String {
            // The text starts with "Param(" rather than the class name.
            return "Param(playlistId=$playlistId, pop=$pop, playlistName=$playlistName, lanmerixId=$lanmerixId, lanmerixName=$lanmerixName, isEssential=$isEssential, backgroundColorCode=$backgroundColorCode, playlistImageRequest=$playlistImageRequest, isCurrentMediaPlaylist=$isCurrentMediaPlaylist, isPlayerPlaying=$isPlayerPlaying, tooltipsContent=$tooltipsContent, hasBottomContent=$hasBottomContent)"
        }
    }
}
