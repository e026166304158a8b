/*
 * Turns a For You feed item into a card of up to four playlists, shows it in a RecyclerView row,
 * and forwards the card's user events to an external listener. createParam reads the item's banner
 * and builds one row entry per playlist through createForPlaylist, using mediaPlayingState to mark
 * the playlist currently being played. bindView hands that param to a MultiplePlaylistCardView and
 * attaches a fresh callback object on each bind. Each callback turns a card event into one
 * PlaylistActionListener call, passing the banner's full playlist id list and the reason's type
 * and algorithm.
 */
package app.foryou.playlist.card

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.foryou.model.ForYouFeedItem
import app.home.cards.ReasonParam
import app.inview.InViewDetector
import app.playlist.card.getDescriptionOrFallback
import app.playlist.model.Playlist
import app.ranking.userlist.UserNames
import app.recycler.binder.ItemBinder
import app.recycler.binder.ItemBinder2.BindingViewHolder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.MultiplePlaylistLineItemView

/**
 * Both mutable fields are read late rather than copied in: mediaPlayingState when params are
 * built, listener when a callback fires, so either can be set after the binder is created.
 */
class ForYouMultiplePlaylistBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ItemBinder<ForYouFeedItem>() {
    /**
     * The same layout resource id is also used as the view type, so it must be unique among the
     * binders sharing an adapter.
     */
    private val layoutRes = R.layout.for_you_multiple_playlist_line_card_view

    /**
     * A change here only shows on screen after the row is bound again, because the playing flag is
     * fixed into each ForPlaylistParam when it is built.
     */
    var mediaPlayingState: MediaPlayingState? = null
    /**
     * When this is null, card events are dropped silently.
     */
    var listener: PlaylistActionListener? = null

    override val viewType: Int get() = layoutRes

    /**
     * The view type is stored as the holder's spanSize, and bindView compares against that value
     * to reject holders made by other binders.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MultiplePlaylistCardView(context).run {
            applyLayoutParams(this)
            BindingViewHolder(view = this, spanSize = viewType)
        }

    /**
     * groupPosition is the card's adapter position, while position is the index of the tapped
     * playlist within the banner's list.
     */
    interface PlaylistActionListener {
        fun onPlaylistOpenClick(forYouContentId: String,playlistId: String, playlistIds: List<String>, groupPosition: Int, position: Int, reasonType: String?, reasonAlgorithm: String?)
        fun onPlaylistPlayClick(forYouContentId: String,playlistId: String, playlistIds: List<String>, groupPosition: Int, position: Int, reasonType: String?, reasonAlgorithm: String?)
        fun onPlaylistListReasonClicked(playlistIds: List<String>, groupPosition: Int, reasonDeepLink: String?, reasonType: String?, reasonAlgorithm: String?)
        fun onPlaylistMoreClick(playlistIds: List<String>, deepLink: String?, groupPosition: Int, reasonType: String?, reasonAlgorithm: String?)
        fun onPlaylistPlaybackStateChanged(forYouContentId: String,playlistIds: List<String>, groupPosition: Int, reasonType: String?, reasonAlgorithm: String?, state: InViewDetector.ViewState)
    }

    /**
     * Returns null when there is no banner or it has no playlists, and bindView then leaves the
     * row unbound. Only the first four playlists become rows; for example, a banner of six gives
     * item1 to item4 from entries 0 to 3, and entries 4 and 5 are not shown. The banner title is
     * used as deepLink and also decides hasMoreItem.
     */
    fun createParam(item: ForYouFeedItem, reason: ReasonParam?): ForYouPlaylistParam? {
        val banner = item.banner ?: return null
        val items = banner.items
        if (items.isNullOrEmpty()) return null
        // The first playlist is required because item1 is non-null in the param; the emptiness
        // check above already guarantees it exists.
        val item1 = items.firstOrNull() ?: return null
        val item2 = createForPlaylist(forYouContentId = item.contentId, playlist = item1)
        // Entries 1 to 3 are optional, and any missing one stays null so the card can leave that
        // row out.
        val item3 = items.getOrNull(1)?.let { createForPlaylist(forYouContentId = item.contentId, playlist = it) }
        val item4 = items.getOrNull(2)?.let { createForPlaylist(forYouContentId = item.contentId, playlist = it) }
        val item5 = items.getOrNull(3)?.let { createForPlaylist(forYouContentId = item.contentId, playlist = it) }
        return ForYouPlaylistParam(
            forYouContentId = item.contentId,
            deepLink = banner.title,
            reason = reason,
            item1 = item2,
            item2 = item3,
            item3 = item4,
            item4 = item5,
            // More items are only offered when the banner has a link to follow
            hasMoreItem = banner.title.isNotBlank(),
        )
    }

    /**
     * The playing flag is true only when mediaPlayingState reports this playlist id as playing
     * under the ForYouMultiplePlaylists type for this content id. A null state, or a null result,
     * becomes false through orFalse. The pinned flag of the playlist is used as isDownloaded, and
     * the description-or-fallback of the metadata is used as the background colour code.
     */
    fun createForPlaylist(forYouContentId: String, playlist: Playlist): ForYouPlaylistParam.ForPlaylistParam {
        return ForYouPlaylistParam.ForPlaylistParam(
            playlistId = playlist.id,
            title = playlist.title,
            subText = context.getString(fm.awa.common.R.string.playlist_by,
                UserNames.getDetailUserName(playlist.creator, context)),
            imageRequest = EntityImageRequest.from(
                playlist,
                entityImageRequestConfig
            ),
            backgroundColorCode = playlist.metadata?.getDescriptionOrFallback(),
            isCurrentMediaPlaylist = mediaPlayingState?.isPlayingPlaylist(
                playlist.id,
                MediaPlaylistType.ForYouMultiplePlaylists(forYouContentId)
            ).orFalse(),
            isDownloaded = playlist.isPinned,
        )
    }

    /**
     * A null item, or one that yields no param, returns early and leaves the view showing whatever
     * it was last bound with.
     */
    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: ForYouFeedItem?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Any other holder type indicates a wiring error between adapter and binder, so it fails
        // loudly instead of binding nothing.
        if (viewHolder !is BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // The holder was created for another view type
        if (viewHolder.spanSize != viewType) return

        // The reason stays null when the item has no feed, and the callbacks then pass null type
        // and algorithm.
        val reason = item?.feed?.let { ReasonParam.create(it, entityImageRequestConfig) }
        // This list holds every banner playlist id, not just the four shown, so listeners receive
        // the whole set.
        val collectablePlaylistIds = item?.banner?.items?.map { it.id } ?: emptyList()
        val param: ForYouPlaylistParam = item?.let { createParam(it, reason) } ?: return
        // A view of another class is left untouched.
        viewHolder.view.let { view ->
            if (view !is MultiplePlaylistCardView) return@let
            with(view) {
                setParam(param)
                // The previous listener is replaced on every bind, so a recycled view never
                // reports events with the ids or param of an earlier item.
                setListener(object : MultiplePlaylistCardView.MultiplePlaylistCardListener {
                    // Dismissing the card is reported as a "more" click carrying the param's
                    // deepLink.
                    override fun onCardDismissed() {
                        // The position is read when the event happens, not at bind time, so it
                        // stays right after items shift; a null position, as for a detached
                        // holder, drops the event.
                        val position = getBinderPosition(viewHolder) ?: return
                        listener?.onPlaylistMoreClick(
                            playlistIds = collectablePlaylistIds,
                            deepLink = param.deepLink,
                            groupPosition = position,
                            reasonType = reason?.type,
                            reasonAlgorithm = reason?.algorithm
                        )
                    }

                    // A tap on the card itself reports the reason's own deep link, not the
                    // banner's.
                    override fun onClick() {
                        val position = getBinderPosition(viewHolder) ?: return
                        listener?.onPlaylistListReasonClicked(
                            playlistIds = collectablePlaylistIds,
                            groupPosition = position,
                            reasonDeepLink = reason?.deepLink,
                            reasonType = reason?.type,
                            reasonAlgorithm = reason?.algorithm
                        )
                    }

                    // The row index is mapped onto the full id list; indices 0 to 3 match the rows
                    // shown, and an out-of-range index is ignored.
                    override fun onPrimaryActionClick(index: Int) {
                        val playlistId: String = collectablePlaylistIds.getOrNull(index) ?: return
                        val position = getBinderPosition(viewHolder) ?: return
                        listener?.onPlaylistOpenClick(
                            forYouContentId = param.forYouContentId,
                            playlistId = playlistId,
                            playlistIds = collectablePlaylistIds,
                            groupPosition = position,
                            position = index,
                            reasonType = reason?.type,
                            reasonAlgorithm = reason?.algorithm
                        )
                    }

                    // The secondary action on a row is reported as a play request for that
                    // playlist.
                    override fun onSecondaryActionClick(index: Int) {
                        val playlistId: String = collectablePlaylistIds.getOrNull(index) ?: return
                        val position = getBinderPosition(viewHolder) ?: return
                        listener?.onPlaylistPlayClick(
                            forYouContentId = param.forYouContentId,
                            playlistId = playlistId,
                            playlistIds = collectablePlaylistIds,
                            groupPosition = position,
                            position = index,
                            reasonType = reason?.type,
                            reasonAlgorithm = reason?.algorithm
                        )
                    }

                    // Visibility changes from the card's in-view detection are forwarded with the
                    // whole id list so the listener can track playback exposure.
                    override fun onStateChanged(viewState: InViewDetector.ViewState) {
                        val position = getBinderPosition(viewHolder) ?: return
                        listener?.onPlaylistPlaybackStateChanged(
                            forYouContentId = param.forYouContentId,
                            playlistIds = collectablePlaylistIds,
                            groupPosition = position,
                            reasonType = reason?.type,
                            reasonAlgorithm = reason?.algorithm,
                            state = viewState
                        )
                    }
                })
            }
        }
    }

    /**
     * Value-based equals and hashCode cover every constructor field, so two params built from
     * identical data compare equal.
     */
    class ForYouPlaylistParam(
        val forYouContentId: String,
        val deepLink: String?,
        override val reason: ReasonParam?,
        override val item1: MultiplePlaylistLineItemView.PlaylistItemData,
        override val item2: MultiplePlaylistLineItemView.PlaylistItemData?,
        override val item3: MultiplePlaylistLineItemView.PlaylistItemData?,
        override val item4: MultiplePlaylistLineItemView.PlaylistItemData?,
        private val hasMoreItem: Boolean,
    ) : MultiplePlaylistCardView.MultiplePlaylistCardParam {
        /**
         * The card's selected state is driven directly by hasMoreItem, meaning a non-blank banner
         * title.
         */
        override val isSelected: Boolean
            get() = hasMoreItem

        /**
         * One playlist row; playlistId is kept for equality even though the row view only reads
         * the overridden fields.
         */
        class ForPlaylistParam(
            val playlistId: String,
            override val title: String?,
            override val subText: String?,
            override val imageRequest: EntityImageRequest.ForPlaylist?,
            override val backgroundColorCode: String?,
            override val isCurrentMediaPlaylist: Boolean,
            override val isDownloaded: Boolean,
        ) : MultiplePlaylistLineItemView.PlaylistItemData {

            /**
             * All seven fields take part, matching the fields hashed below.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ForPlaylistParam) return false

                if (playlistId != other.playlistId) return false
                if (title != other.title) return false
                if (subText != other.subText) return false
                if (imageRequest != other.imageRequest) return false
                if (backgroundColorCode != other.backgroundColorCode) return false
                if (isCurrentMediaPlaylist != other.isCurrentMediaPlaylist) return false

                return isDownloaded == other.isDownloaded
            }

            /**
             * title.hashCode() is safe for a null title, because Kotlin's nullable hashCode gives
             * 0 just as the explicit elvis checks do.
             */
            override fun hashCode(): Int {
                var result = playlistId.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + (subText?.hashCode() ?: 0)
                result = 31 * result + (imageRequest?.hashCode() ?: 0)
                result = 31 * result + (backgroundColorCode?.hashCode() ?: 0)
                result = 31 * result + (if (isCurrentMediaPlaylist) 1 else 0)
                result = 31 * result + (if (isDownloaded) 1 else 0)
                return result
            }

            override fun toString(): String =
                "ForPlaylist(playlistId=$playlistId, title=$title, subText=$subText, imageRequest=$imageRequest, " +
                    "backgroundColorCode=$backgroundColorCode, isCurrentMediaPlaylist=$isCurrentMediaPlaylist, " +
                    "isDownloaded=$isDownloaded)"
        }

        /**
         * Row equality goes through ForPlaylistParam.equals, so a change in any single row,
         * including its playing flag, makes the params unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForYouPlaylistParam) return false

            if (forYouContentId != other.forYouContentId) return false
            if (deepLink != other.deepLink) return false
            if (reason != other.reason) return false
            if (item1 != other.item1) return false
            if (item2 != other.item2) return false
            if (item3 != other.item3) return false
            if (item4 != other.item4) return false

            return hasMoreItem == other.hasMoreItem
        }

        /**
         * Uses the same fields and order as equals, so equal params always produce equal hashes.
         */
        override fun hashCode(): Int {
            var result = forYouContentId.hashCode()
            result = 31 * result + (deepLink?.hashCode() ?: 0)
            result = 31 * result + (reason?.hashCode() ?: 0)
            result = 31 * result + item1.hashCode()
            result = 31 * result + (item2?.hashCode() ?: 0)
            result = 31 * result + (item3?.hashCode() ?: 0)
            result = 31 * result + (item4?.hashCode() ?: 0)
            result = 31 * result + (if (hasMoreItem) 1 else 0)
            return result
        }

        override fun toString(): String =
            "Param(forYouContentId=$forYouContentId, deepLink=$deepLink, reason=$reason, item1=$item1, " +
                "item2=$item2, item3=$item3, item4=$item4, hasMoreItem=$hasMoreItem)"
    }
}
