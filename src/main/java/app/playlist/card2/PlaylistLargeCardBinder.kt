/*
 * Turns a ContentItem into the display state of a large playlist card and routes the card's clicks
 * to a Callback. createViewHolder wraps a new PlaylistLargeCardContentView in a BindingViewHolder.
 * bindView builds a Param through createParam, pushes it into the view and installs a view
 * listener that forwards clicks. The mutable playingState is read each time a Param is built,
 * while listener is read only when a click arrives, so either can be set or replaced after
 * construction.
 */
package app.playlist.card2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.library.model.ContentArtwork
import app.library.model.ContentItem
import app.playlist.card.getDescriptionOrFallback
import app.ranking.userlist.UserNames
import app.recycler.binder.ItemBinder2.BindingViewHolder
import app.recycler.binder.ItemBinder
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView
import fm.awa.liverpool.ui.pop.PopView
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView

/**
 * getMediaPlaylistType maps a decoration id to a playlist type, which is passed with the playlist
 * id to playingState to decide whether this card's playlist is the one currently in the media
 * queue.
 */
class PlaylistLargeCardBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val getMediaPlaylistType: (decorationId: String) -> MediaPlaylistType?,
) : ItemBinder<ContentItem>() {

    /**
     * Only createParam reads this, so a change shows on a card at its next bind; while null, both
     * isCurrentMediaPlaylist and isPlayerPlaying come out false.
     */
    var playingState: MediaPlayingState? = null
    /**
     * Looked up when a click happens rather than at bind time, so a listener set after binding
     * still receives events; while null, clicks are dropped.
     */
    var listener: Callback? = null

    private val layoutResId = R.layout.playlist_large_card_content_view
    /**
     * The layout resource id doubles as the view type, and createViewHolder passes it to
     * BindingViewHolder.
     */
    override val viewType: Int get() = layoutResId

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = PlaylistLargeCardContentView(parent.context)
        applyLayoutParams(v)
        return BindingViewHolder(v, viewType)
    }

    /**
     * Builds the card param from a content item; null when the item has no playlist.
     */
    fun createParam(item: ContentItem): Param? {
        // An item without links yields null, and bindView then returns without touching the view,
        // leaving whatever it showed before.
        val playlist = item.links ?: return null
        return Param(
            decorationId = item.id.orEmpty(),
            playlistId = playlist.id,
            userId = playlist.creator?.id,
            popId = item.title.orEmpty(),
            pop = item.artwork?.let { createPopParam(it) },
            playlistName = playlist.title,
            lanmerixName = UserNames.getDetailUserName(playlist.creator, context),
            isEssential = playlist.isDownloaded,
            playlistImageRequest = EntityImageRequest.from(playlist, entityImageRequestConfig),
            backgroundColorCode = playlist.metadata?.let { it.getDescriptionOrFallback() },
            isCurrentMediaPlaylist = playingState?.isPlayingPlaylist(playlist.id, getMediaPlaylistType(item.id.orEmpty())).orFalse(),
            isPlayerPlaying = playingState?.isPlaying.orFalse(),
            tooltipsContent = null,
            hasBottomContent = false,
        )
    }

    /**
     * The artwork url becomes the pop title and the alt text becomes its subtitle; createParam
     * calls this only when the item has artwork.
     */
    fun createPopParam(artwork: ContentArtwork): Param.ForPop = Param.ForPop(
        title = artwork.url,
        subtitle = artwork.altText,
    )

    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: ContentItem?,
        getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?,
    ) {
        // Any other holder type fails here with an IllegalArgumentException.
        require(viewHolder is BindingViewHolder<*>) { "Must use DataBinder.ViewHolder<V>" }
        if (viewHolder.spanSize != viewType) return
        val param = item?.let { createParam(it) } ?: return
        val v = viewHolder.view as? PlaylistLargeCardContentView ?: return
        v.setParam(param)
        // Each bind installs a fresh listener that captures this bind's param, replacing the one
        // from an earlier bind of the same view.
        v.setListener(object : PlaylistLargeCardContentView.Listener {
            override fun onRippleClicked(sharedElementViewRefs: List<TransitionViewRef>) {
                // The position is resolved at click time because the holder may have moved since
                // binding; a null position drops the click.
                val position = getBinderPosition(viewHolder) ?: return
                listener?.onPlayClick(param.decorationId, param.playlistId, param.popId, position, param.playlistImageRequest, sharedElementViewRefs)
            }

            override fun onPlayPauseClicked(state: PlayPauseButton.PlayState) {
                val position = getBinderPosition(viewHolder) ?: return
                listener?.onPlayPauseStateChanged(param.decorationId, param.playlistId, param.popId, position, state)
            }

            override fun onContentClicked() {
                val position = getBinderPosition(viewHolder) ?: return
                listener?.onUserClick(param.playlistId, param.userId, param.popId, position)
            }
        })
    }

    /**
     * Only the first four fields stay in the binder for the callbacks; the overridden ones are
     * what the card view renders.
     */
    data class Param(
        val decorationId: String,
        val playlistId: String,
        val userId: String?,
        val popId: String,
        override val pop: PopView.PopParam?,
        override val playlistName: String?,
        override val lanmerixName: String?,
        override val isEssential: Boolean,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist?,
        override val backgroundColorCode: String?,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val tooltipsContent: PlaybackTooltipsView.Content?,
        override val hasBottomContent: Boolean,
    ) : PlaylistLargeCardContentView.Param {

        data class ForPop(
            override val title: String?,
            override val subtitle: String?,
        ) : PopView.PopParam
    }

    /**
     * Every method receives the adapter position resolved at click time along with the ids
     * captured in the bound Param.
     */
    interface Callback {
        fun onPlayClick(decorationId: String, playlistId: String, popId: String, position: Int, playlistImage: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>)
        fun onPlayPauseStateChanged(decorationId: String, playlistId: String, popId: String, position: Int, playState: PlayPauseButton.PlayState)
        fun onUserClick(playlistId: String, userId: String?, popId: String, position: Int)
    }
}
