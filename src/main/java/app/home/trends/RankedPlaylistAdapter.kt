/*
 * Turns each ranked playlist entry into a card in a RecyclerView list and sends taps on the card
 * to an outside callbacks object. In bindView, the item at the position goes through createParam,
 * which works out the card's display values. These include the rank, the creator name, the image
 * request, and whether this playlist is the one in the current media queue. The param is then
 * pushed into the view, and a listener is attached that forwards clicks to callbacks. Set
 * currentMediaPlayingState and mediaPlaylistType before binding; otherwise every card is built as
 * not current and not playing.
 */
package app.home.trends

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.card.getDescriptionOrFallback
import app.ranking.model.ArrowSummary
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView

/**
 * context is used only to format the creator's user name; entityImageRequestConfig is used only to
 * build each playlist image request.
 */
internal class RankedPlaylistAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<ArrowSummary, RankedPlaylistCardView>() {
    /**
     * playlistId and lanmerixId are not part of CardParam. They are kept here so the click
     * listener can report them, while the remaining fields are what the card draws.
     */
    data class RankedPlaylistParam(
        val playlistId: String,
        val lanmerixId: String?,
        override val rankOrder: Int,
        override val arrow: Arrow?,
        override val playlistName: String?,
        override val lanmerixName: String?,
        override val isEssential: Boolean,
        override val backgroundColorCode: String?,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist?,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val tooltipsContent: PlaybackTooltipsView.Content?
    ) : RankedPlaylistCardView.CardParam

    /**
     * Each position passed to these methods is resolved when the click happens, not taken from
     * bind time, so it follows items that have moved since binding.
     */
    interface RankedPlaylistCallbacks {
        fun onLanmerixClicked(playlistId: String, position: Int, lanmerixId: String)

        fun onPlaylistClicked(
            playlistId: String,
            position: Int,
            playlistImageRequest: EntityImageRequest.ForPlaylist?,
            sharedElementViewRefs: List<TransitionViewRef>
        )

        fun onPlayPauseClicked(playlistId: String, position: Int, playState: PlayPauseButton.PlayState)
    }

    /**
     * While this is null, every card click is dropped without error.
     */
    var callbacks: RankedPlaylistCallbacks? = null
    /**
     * When this is null, no card counts as the current playlist and isPlayerPlaying is false for
     * all cards.
     */
    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)
    var mediaPlaylistType: MediaPlaylistType? by observableProperty(null)

    override val layoutResId: Int
        get() = R.layout.ranked_playlist_card_view

    override fun createView(context: Context): RankedPlaylistCardView {
        return RankedPlaylistCardView(context)
    }

    /**
     * The property is copied into a local so the null check can smart-cast it. The result is false
     * without a playing state; otherwise the check is delegated with mediaPlaylistType, which may
     * itself be null.
     */
    fun isPlayingPlaylist(playlistId: String): Boolean {
        val currentMediaPlayingState = currentMediaPlayingState
        return (currentMediaPlayingState != null
                && currentMediaPlayingState.isPlayingPlaylist(playlistId, mediaPlaylistType))
    }

    /**
     * When item.stats is null, only playlistId, rank, arrow and the playing flags carry values;
     * creator, names, image and background color are null and isEssential is false.
     */
    fun createParam(position: Int, item: ArrowSummary): RankedPlaylistParam {
        val playlistId = item.key
        val playlist = item.stats

        val creator = playlist?.creator
        val lanmerixId = creator?.id

        val lanmerixName = creator?.let { UserNames.getDetailUserName(it, context) }

        // For example, the item at position 4 is shown with rank 5.
        val rankOrder = position + 1 // 表示上は1始まりなので1加算

        val arrow = item.arrow
        val playlistName = playlist?.title
        // This flag is read from isDownloaded, and a missing stats object counts as false.
        val isEssential = playlist?.isDownloaded ?: false

        val backgroundColorCode = playlist?.metadata?.getDescriptionOrFallback()

        val playlistImageRequest =
            playlist?.let { EntityImageRequest.from(it, entityImageRequestConfig) }

        // The two flags are independent. A current playlist that is paused gives true and false,
        // and a player that is playing some other playlist gives false and true.
        val isCurrentMediaPlaylist = isPlayingPlaylist(item.key)
        val isPlayerPlaying = currentMediaPlayingState?.isPlaying ?: false

        // No tooltip content is ever supplied from here.
        val tooltipsContent: PlaybackTooltipsView.Content? = null

        return RankedPlaylistParam(
            playlistId, lanmerixId, rankOrder, arrow, playlistName, lanmerixName, isEssential,
            backgroundColorCode, playlistImageRequest, isCurrentMediaPlaylist, isPlayerPlaying,
            tooltipsContent
        )
    }

    override fun bindView(
        view: RankedPlaylistCardView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>
    ) {
        val item = getItem(position)
        // A null item returns before setParam or setListener, so the view is left untouched.
        val param = if (item != null) createParam(position, item) else null
        if (param == null) {
            return
        }
        view.setParam(param)

        // The listener captures this bind's param, so each click reports the ids of the playlist
        // bound at that time.
        view.setListener(object : RankedPlaylistCardView.CardListener {
            override fun onRippleClicked(sharedElementViewRefs: List<TransitionViewRef>) {
                // A null position drops the click, and the callback is not called.
                val binderPosition = getBinderPosition.invoke(holder)
                if (binderPosition == null) {
                    return
                }
                callbacks?.onPlaylistClicked(
                    param.playlistId, binderPosition, param.playlistImageRequest, sharedElementViewRefs
                )
            }

            override fun onPlayPauseClicked(playState: PlayPauseButton.PlayState) {
                val binderPosition = getBinderPosition.invoke(holder)
                if (binderPosition == null) {
                    return
                }
                callbacks?.onPlayPauseClicked(param.playlistId, binderPosition, playState)
            }

            // A tap on the content area is reported as a creator click, using the creator id
            // captured in param.
            override fun onContentClicked() {
                val binderPosition = getBinderPosition.invoke(holder)
                if (binderPosition == null) {
                    return
                }
                // Lanmerix clicks are ignored when the creator has no userId.
                val lanmerixId = param.lanmerixId ?: return
                callbacks?.onLanmerixClicked(param.playlistId, binderPosition, lanmerixId)
            }
        })
    }
}
