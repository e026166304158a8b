/*
 * Binds a ContentItem into a fixed-width playlist card inside a RecyclerView and forwards the
 * card's touch and visibility events to an outside Listener. During bindView, createParam reads
 * the item's links together with the shared playbackState and produces an immutable Param, which
 * the card view renders through the PlaylistContentCardView.ContentParam interface. The callbacks
 * attached at bind time close over that Param, so playbackState or listener changes made later are
 * not shown on a bound card until it is bound again.
 */
package app.playlist.card2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.library.model.ContentArtwork
import app.library.model.ContentItem
import app.inview.InViewDetector
import app.playlist.card.PlaylistContentCardView
import app.playlist.card.getDescriptionOrFallback
import app.recycler.binder.ItemBinder
import app.recycler.binder.ItemBinder2
import app.ui.transition.TransitionViewRef
import app.ranking.userlist.UserNames
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.FixedHeightPopView

/**
 * getMediaPlaylistType maps an item id to the playlist type passed to the playback check, and
 * width becomes the fixed width of every card this binder creates.
 */
class PlaylistLargeCardBinder2(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val getMediaPlaylistType: (String) -> MediaPlaylistType?,
    private val width: Int
) : ItemBinder<ContentItem>() {

    /**
     * This value is read only inside createParam, so changing it has no visible effect until the
     * adapter rebinds. While it is null, both the current-playlist flag and the playing flag come
     * out false.
     */
    var playbackState: MediaPlayingState? = null
    var listener: Listener? = null

    /**
     * Besides naming a layout resource, this id is reused as the view type, so it must not collide
     * with the view type of any other binder in the same adapter.
     */
    private val layoutId = R.layout.playlist_large_card_content_fixed_height_view

    /**
     * The width is fixed while the height wraps the content, so every card shares one width no
     * matter what it shows.
     */
    override fun applyLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override val viewType: Int get() = layoutId

    /**
     * The card view is built in code from the stored context rather than inflated from the layout,
     * and parent is used only by the signature.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PlaylistContentCardView(context)
        applyLayoutParams(view)
        return ItemBinder2.BindingViewHolder(view, viewType)
    }

    /**
     * Returns null when the item has no links, and bindView then leaves the holder's view as it
     * was. For example, if item.id is null, the empty string is both stored as decorationId and
     * passed to getMediaPlaylistType.
     */
    fun createParam(item: ContentItem): Param? {
        val playlistItemLinks = item.links ?: return null
        val playlistNone = playlistItemLinks.id
        val ownerNone = playlistItemLinks.creator
        val ownerId = ownerNone?.id
        val playlistQuotation = item.title.orEmpty()
        val artwork = item.artwork?.toPopText()
        val playlistName = playlistItemLinks.title
        val lanmerixName = UserNames.getDetailUserName(ownerNone, context)
        val isValid = playlistItemLinks.isDownloaded
        val backgroundColorCode = playlistItemLinks.metadata?.getDescriptionOrFallback()
        val playlistImageRequest = EntityImageRequest.from(playlistItemLinks, entityImageRequestConfig)

        // The card is marked current only when playbackState exists and reports this playlist id
        // with the looked-up type; a null result from either step becomes false through orFalse.
        val currentMediaPlaylist = playbackState?.isPlayingPlaylist(
            playlistItemLinks.id,
            this.getMediaPlaylistType(item.id.orEmpty())
        ).orFalse()
        val playerPlaying = playbackState?.isPlaying.orFalse()
        return Param(
            decorationId = item.id.orEmpty(),
            playlistId = playlistNone,
            userId = ownerId,
            popId = playlistQuotation,
            pop = artwork,
            playlistName = playlistName,
            lanmerixName = lanmerixName,
            isEssential = isValid,
            playlistImageRequest = playlistImageRequest,
            backgroundColorCode = backgroundColorCode,
            isCurrentMediaPlaylist = currentMediaPlaylist,
            isPlayerPlaying = playerPlaying
        )
    }

    /**
     * Declared as a member extension, so it can be called only inside this binder's scope. Both
     * fields of the artwork are carried over unchanged and may be null.
     */
    fun ContentArtwork.toPopText(): Param.ForPop = Param.ForPop(
        mainText = this.url,
        subText = this.altText
    )

    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: ContentItem?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Any other holder type is a wiring error and fails loudly, while the checks that follow
        // return silently instead.
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // Skip holders that were created for a different view type
        if (viewHolder.spanSize != viewType) {
            return
        }

        // A missing item, an item without links, or a view that is not a PlaylistContentCardView
        // all end the bind with no change to the view.
        val param = item?.let { createParam(it) } ?: return
        val view = (viewHolder.view as? PlaylistContentCardView) ?: return

        view.setParam(param)
        // Each bind installs a fresh listener on the view, so a recycled view stops reporting the
        // Param of its previous item.
        view.setListener(object : PlaylistContentCardView.ContentListener {
            override fun onRippleClicked(sharedElementViewRefs: List<TransitionViewRef>) {
                // The position is looked up when the event fires rather than at bind time, because
                // the holder may have moved since then. A null position drops the event.
                val binderPosition = getBinderPosition(viewHolder) ?: return
                listener?.onPlayClick(
                    decorationId = param.decorationId,
                    playlistId = param.playlistId,
                    popId = param.popId,
                    position = binderPosition,
                    imageRequest = param.playlistImageRequest,
                    sharedElementViewRefs = sharedElementViewRefs
                )
            }

            override fun onPlayPauseClicked(state: PlayPauseButton.PlayState) {
                val binderPosition = getBinderPosition(viewHolder) ?: return
                listener?.onPlayPauseClick(
                    decorationId = param.decorationId,
                    playlistId = param.playlistId,
                    popId = param.popId,
                    position = binderPosition,
                    state = state
                )
            }

            override fun onContentSelected() {
                val binderPosition = getBinderPosition(viewHolder) ?: return
                listener?.onPlaylistClick(
                    playlistId = param.playlistId,
                    userId = param.userId,
                    popId = param.popId,
                    position = binderPosition
                )
            }

            override fun onStateChanged(state: InViewDetector.ViewState) {
                val binderPosition = getBinderPosition(viewHolder) ?: return
                listener?.onPlayStateChanged(
                    playlistId = param.playlistId,
                    popId = param.popId,
                    position = binderPosition,
                    state = state
                )
            }
        })
    }

    /**
     * Every callback receives the position resolved at event time together with ids copied from
     * the Param that was bound to the card.
     */
    interface Listener {
        fun onPlaylistClick(
            playlistId: String,
            userId: String?,
            popId: String,
            position: Int
        )

        fun onPlayClick(
            decorationId: String,
            playlistId: String,
            popId: String,
            position: Int,
            imageRequest: EntityImageRequest.ForPlaylist?,
            sharedElementViewRefs: List<TransitionViewRef>
        )

        fun onPlayPauseClick(
            decorationId: String,
            playlistId: String,
            popId: String,
            position: Int,
            state: PlayPauseButton.PlayState
        )

        fun onPlayStateChanged(
            playlistId: String,
            popId: String,
            position: Int,
            state: InViewDetector.ViewState
        )
    }

    /**
     * This class maps the binder's own field names onto the view's ContentParam properties. The
     * two playback flags are private, so outside code reads them only as isActive and isPlaying.
     */
    data class Param(
        val decorationId: String,
        val playlistId: String,
        val userId: String?,
        val popId: String,
        val pop: FixedHeightPopView.FixedHeightPopParam?,
        val playlistName: String?,
        val lanmerixName: String?,
        val isEssential: Boolean,
        val playlistImageRequest: EntityImageRequest.ForPlaylist?,
        val backgroundColorCode: String?,
        private val isCurrentMediaPlaylist: Boolean,
        private val isPlayerPlaying: Boolean
    ) : PlaylistContentCardView.ContentParam {

        override val title: String? get() = playlistName
        override val ownerName: String? get() = lanmerixName
        /**
         * The card's info visibility comes from the playlist's isDownloaded flag, which is stored
         * here as isEssential.
         */
        override val isInfoVisible: Boolean get() = isEssential
        override val imageRequest: EntityImageRequest.ForPlaylist? get() = playlistImageRequest
        override val colorString: String? get() = backgroundColorCode
        override val popStyle: FixedHeightPopView.FixedHeightPopParam? get() = pop
        override val isActive: Boolean get() = isCurrentMediaPlaylist
        override val isPlaying: Boolean get() = isPlayerPlaying

        /**
         * Adapts the artwork's url and alt text to the title and subtitle that the pop view reads.
         */
        data class ForPop(
            val mainText: String?,
            val subText: String?
        ) : FixedHeightPopView.FixedHeightPopParam {
            override val title: String? get() = mainText
            override val subtitle: String? get() = subText
        }
    }
}
