/*
 * Turns a for-you feed entry holding a playlist tile into a large card in a RecyclerView and sends
 * the card's taps and visibility changes to a host listener. bindView builds optional pop, comment
 * and reason params from the item. createParam and createContentParam combine them with playback
 * and tooltip state into one Param, which the card view receives along with a CardClickListener.
 * The mutable fields currentPosition, isDiscoveryEnabled, tooltipsEnabled and mediaPlayingState
 * are read only while binding, so a change reaches a card only when it is bound again.
 */
package app.foryou.playlist.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.foryou.model.ForYouFeedItem
import app.home.cards.CommentParam
import app.home.cards.PopParam
import app.home.cards.ReasonParam
import app.inview.InViewDetector
import app.playlist.card.getDescriptionOrFallback
import app.playlist.card.isWelcomeItem
import app.playlist.model.Playlist
import app.ranking.userlist.UserNames
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ItemBinder
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView
import fm.awa.liverpool.ui.pop.PopView
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView

/**
 * The context is used to build card views and to format creator names, and
 * entityImageRequestConfig shapes every image request the binder builds.
 */
class ForYouPlaylistCardBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ItemBinder<ForYouFeedItem>() {
    /**
     * The layout resource id serves as the view type, and bindView also compares it with the
     * holder's spanSize.
     */
    override val viewType: Int = R.layout.for_you_playlist_large_card_view

    /**
     * bindView compares this with the holder's position to get the raw hidden flag. If both are
     * null they count as equal, so the flag is true.
     */
    var currentPosition: Int? = null

    /**
     * Read only in createParam, where it is required for Param.isContentHidden to be true.
     */
    var isDiscoveryEnabled: Boolean = false
    var tooltipsEnabled: Boolean = false
    /**
     * When null, createContentParam reports the card as neither the current playlist nor playing.
     */
    var mediaPlayingState: MediaPlayingState? = null

    /**
     * Receives every card event. While it is null, clicks and state changes are dropped silently.
     */
    var listener: Listener? = null

    /**
     * The holder is built in code around a LargeCardView rather than inflated from viewType, and
     * viewType is passed to the holder so bindView can check it.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val largeCardView = LargeCardView(context)
        applyLayoutParams(largeCardView)

        return ItemBinder2.BindingViewHolder(largeCardView, viewType)
    }

    /**
     * Picks the tooltip text by whether the playlist is a welcome item; createContentParam
     * supplies that flag.
     */
    fun createTooltipsContent(isDiscoveryPlaylist: Boolean): PlaybackTooltipsView.Content {
        return if (isDiscoveryPlaylist)
            PlaybackTooltipsView.Content(
                fm.awa.common.R.string.tooltips_recommended_play_to_playlist_card_start_discovery
            )
        else
            PlaybackTooltipsView.Content(
                fm.awa.common.R.string.tooltips_recommended_play_to_playlist_card_default
            )
    }

    /**
     * Returns null when the tile has no item or the item has no links, and bindView then leaves
     * the holder untouched. Only the comment param's presence is used for hasBottomContent; its
     * contents pass through unchanged.
     */
    internal fun createParam(
        item: ForYouFeedItem,
        popParam: PopView.PopParam?,
        commentParam: LargeCardFooterCommentView.FooterParam?,
        reasonParam: ForYouReasonView.ReasonParam?,
        isContentHidden: Boolean
    ): Param? {
        // Both early returns mean a tile without playlist links never produces a card.
        val playlist = item.tile?.item ?: return null
        val links = playlist.links ?: return null

        // The raw isContentHidden goes to the content param, but Param.isContentHidden also needs
        // discovery enabled and a welcome item. For example, with hidden true and discovery false,
        // the content can still get a tooltip while the Param reports not hidden.
        return Param(
            forYouContentId = item.contentId,
            playlistId = links.id,
            userId = links.creator?.id,
            content = createContentParam(
                forYouContentId = item.contentId,
                playlist = links,
                popParam = popParam,
                hasBottomContent = commentParam != null,
                isContentHidden = isContentHidden,
            ),
            comment = commentParam,
            reason = reasonParam,
            isContentHidden = isContentHidden && isDiscoveryEnabled && links.isWelcomeItem(),
        )
    }

    /**
     * All playback fields are snapshots of mediaPlayingState at call time, and the tooltip appears
     * only when isContentHidden and tooltipsEnabled are both true.
     */
    internal fun createContentParam(
        forYouContentId: String,
        playlist: Playlist,
        popParam: PopView.PopParam?,
        hasBottomContent: Boolean,
        isContentHidden: Boolean
    ): Param.ForPlaylist {
        // backgroundColorCode comes from this metadata through getDescriptionOrFallback, and is
        // null when metadata is absent.
        val metadata = playlist.metadata

        // isCurrentMediaPlaylist is true only when the state matches both the playlist id and a
        // ForYouSinglePlaylist keyed by this feed content id. The same playlist queued from
        // another for-you entry therefore does not count.
        return Param.ForPlaylist(
            playlistName = playlist.title,
            lanmerixName = UserNames.getDetailUserName(playlist.creator, context),
            isEssential = playlist.isDownloaded,
            backgroundColorCode = metadata?.getDescriptionOrFallback(),
            playlistImageRequest = EntityImageRequest.from(
                playlist,
                entityImageRequestConfig
            ),
            isCurrentMediaPlaylist = mediaPlayingState?.isPlayingPlaylist(
                playlist.id,
                MediaPlaylistType.ForYouSinglePlaylist(forYouContentId)
            ).orFalse(),
            isPlayerPlaying = mediaPlayingState?.isPlaying.orFalse(),
            tooltipsContent = if (isContentHidden && tooltipsEnabled) {
                // A welcome item gets the start-discovery tooltip text; any other playlist gets
                // the default text.
                createTooltipsContent(playlist.isWelcomeItem())
            } else {
                null
            },
            hasBottomContent = hasBottomContent,
            pop = popParam
        )
    }

    /**
     * Validates the holder, builds the sub-params from the item, and attaches both the Param and a
     * fresh click listener to the card. A null item or a null Param leaves the view as it was.
     */
    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: ForYouFeedItem?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Any other holder type is a programming error, so the method throws instead of skipping.
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // Holders whose spanSize differs from this binder's viewType are skipped without error.
        if (viewHolder.spanSize != viewType) {
            return
        }

        // Read once here for the hidden check; click handlers ask for the position again when they
        // fire.
        val binderPosition = getBinderPosition(viewHolder)

        // Null whenever the item, its tile, the tile's item or its group is missing.
        val commentParam = item
            ?.tile
            ?.item
            ?.group
            ?.let { CommentParam.createFromComments(it, entityImageRequestConfig) }

        // A pop param needs artwork; a playlist with a title but no artwork gets none.
        val popParam = item
            ?.tile
            ?.item
            ?.let { item ->
                item.artwork?.let { PopParam.create(item.title, it) }
            }

        // Built from the item's feed only, independent of the playlist tile.
        val reasonParam = item
            ?.feed
            ?.let { ReasonParam.create(it, entityImageRequestConfig) }

        // Only the card at currentPosition passes true here, and createParam may still narrow it.
        val param = item?.let {
            createParam(
                item,
                popParam,
                commentParam,
                reasonParam,
                binderPosition == currentPosition
            )
        } ?: return

        (viewHolder.view as? LargeCardView)?.let {
            // The Param is set before the listener, and the listener captures this same Param, so
            // click data always matches what was bound.
            it.setParam(param)
            // A new listener is made on every bind and replaces the one set by the holder's
            // previous bind.
            it.setListener(CardClickListener(
                getBinderPosition,
                viewHolder,
                this,
                param,
                popParam,
                commentParam,
                reasonParam
            ))
        }
    }

    /**
     * Holds the data from one bind and turns each card callback into a listener call. The adapter
     * position is resolved when the event fires, and any event with no current position is
     * ignored.
     */
    private class CardClickListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val viewHolder: RecyclerView.ViewHolder,
        private val binder: ForYouPlaylistCardBinder,
        private val param: Param,
        private val popParam: PopParam?,
        private val commentParam: CommentParam?,
        private val reasonParam: ReasonParam?,
    ) : LargeCardView.LargeCardListener {

        /**
         * Avatar taps go through onPlaylistLinkClick, which reports onPlaylistCommentClicked and
         * only when a comment id exists.
         */
        override val avatarClickListener: View.OnClickListener =
            View.OnClickListener { view ->
                onPlaylistLinkClick(
                    getBinderPosition,
                    viewHolder,
                    commentParam,
                    binder,
                    param,
                    popParam,
                    reasonParam,
                    view
                )
            }

        /**
         * Name taps go through onPlaylistCommentClick, which reports onPlaylistUserClicked and
         * only when the comment has a user id.
         */
        override val nameClickListener: View.OnClickListener =
            View.OnClickListener { view ->
                onPlaylistCommentClick(
                    getBinderPosition,
                    viewHolder,
                    commentParam,
                    binder,
                    param,
                    popParam,
                    reasonParam,
                    view
                )
            }

        /**
         * The content image request comes from the bound Param, and the shared-element refs are
         * passed through unchanged from the card view.
         */
        override fun onRippleClicked(sharedElementViewRefs: List<TransitionViewRef>) {
            getBinderPosition(viewHolder)?.let { position ->
                binder.listener?.onPlaylistCardClicked(
                    param.forYouContentId,
                    param.playlistId,
                    popParam?.popId,
                    commentParam?.commentId,
                    position,
                    reasonParam?.type,
                    reasonParam?.algorithm,
                    param.content?.playlistImageRequest,
                    sharedElementViewRefs
                )
            }
        }

        /**
         * The play state is the one the button reports; this class does not compare it with
         * mediaPlayingState.
         */
        override fun onPlayPauseClicked(state: PlayPauseButton.PlayState) {
            getBinderPosition(viewHolder)?.let { position ->
                binder.listener?.onPlayPauseClicked3(
                    param.forYouContentId,
                    param.playlistId,
                    popParam?.popId,
                    commentParam?.commentId,
                    position,
                    reasonParam?.type,
                    reasonParam?.algorithm,
                    state,
                )
            }
        }

        /**
         * Needs the playlist creator's id from the Param; without a creator the tap does nothing.
         */
        override fun onContentClicked() {
            val userId = param.userId ?: return

            getBinderPosition(viewHolder)?.let { position ->
                binder.listener?.onCommentsClicked(
                    param.playlistId,
                    userId,
                    popParam?.popId,
                    commentParam?.commentId,
                    position,
                    reasonParam?.type,
                    reasonParam?.algorithm,
                )
            }
        }

        /**
         * The only callback that passes the reason's deepLink; every reason field is null when the
         * feed gave no reason.
         */
        override fun onClick() {
            getBinderPosition(viewHolder)?.let { position ->
                binder.listener?.onReasonClicked(
                    param.playlistId,
                    popParam?.popId,
                    commentParam?.commentId,
                    position,
                    reasonParam?.deepLink,
                    reasonParam?.type,
                    reasonParam?.algorithm
                )
            }
        }

        /**
         * Reports in-view state changes with the same ids as the clicks, so the host can match
         * visibility to the card's content.
         */
        override fun onStateChanged(state: InViewDetector.ViewState) {
            getBinderPosition(viewHolder)?.let { position ->
                binder.listener?.onPlaylistModuleStateChanged(
                    param.forYouContentId,
                    param.playlistId,
                    position,
                    popParam?.popId,
                    commentParam?.commentId,
                    reasonParam?.type,
                    reasonParam?.algorithm,
                    state
                )
            }
        }

        companion object {
            /**
             * The listener gets the commenter's user id, not the playlist creator's, and nothing
             * is sent when either the position or that id is missing.
             */
            internal fun onPlaylistCommentClick(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                viewHolder: RecyclerView.ViewHolder,
                commentParam: CommentParam?,
                binder: ForYouPlaylistCardBinder,
                param: Param,
                popParam: PopParam?,
                reasonParam: ReasonParam?,
                view: View
            ) {
                // The position is checked first, then the user id. Either one being null ends the
                // call with no event.
                getBinderPosition(viewHolder)?.let { position ->
                    commentParam?.userId?.let { userId ->
                        binder.listener?.onPlaylistUserClicked(
                            param.playlistId,
                            userId,
                            popParam?.popId,
                            commentParam?.commentId,
                            position,
                            reasonParam?.type,
                            reasonParam?.algorithm
                        )
                    }
                }
            }

            /**
             * Sends onPlaylistCommentClicked with a non-null comment id, as that listener method
             * requires.
             */
            private fun onPlaylistLinkClick(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                viewHolder: RecyclerView.ViewHolder,
                commentParam: CommentParam?,
                binder: ForYouPlaylistCardBinder,
                param: Param,
                popParam: PopParam?,
                reasonParam: ReasonParam?,
                view: View
            ) {
                // Without a comment param there is no comment id, so avatar taps on cards with no
                // comment produce no event.
                getBinderPosition(viewHolder)?.let { position ->
                    commentParam?.commentId?.let { commentId ->
                        binder.listener?.onPlaylistCommentClicked(
                            param.playlistId,
                            popParam?.popId,
                            commentId,
                            position,
                            reasonParam?.type,
                            reasonParam?.algorithm
                        )
                    }
                }
            }
        }
    }

    /**
     * Every method receives the adapter position at event time, plus the pop id, comment id and
     * reason type and algorithm when they exist.
     */
    interface Listener {
        fun onPlaylistCardClicked(
            forYouContentId: String,
            playlistId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            type: String?,
            algorithm: String?,
            playlist: EntityImageRequest.ForPlaylist?,
            sharedElementViewRefs: List<TransitionViewRef>
        )

        fun onPlaylistCommentClicked(
            playlistId: String,
            popId: String?,
            commentId: String,
            position: Int,
            type: String?,
            algorithm: String?
        )

        fun onPlayPauseClicked3(
            forYouContentId: String,
            playlistId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            type: String?,
            algorithm: String?,
            state: PlayPauseButton.PlayState,
        )

        fun onPlaylistUserClicked(
            playlistId: String,
            userId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            type: String?,
            algorithm: String?,
        )

        fun onCommentsClicked(
            playlistId: String,
            userId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            type: String?,
            algorithm: String?,
        )

        fun onReasonClicked(
            playlistId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            deepLink: String?,
            type: String?,
            algorithm: String?
        )

        fun onPlaylistModuleStateChanged(
            forYouContentId: String,
            playlistId: String,
            position: Int,
            popId: String?,
            commentId: String?,
            type: String?,
            algorithm: String?,
            state: InViewDetector.ViewState
        )
    }

    /**
     * Keeps both the ids the click handlers need and the sub-params the card view renders.
     * Equality covers all seven fields.
     */
    class Param(
        val forYouContentId: String,
        val playlistId: String,
        val userId: String?,
        override val content: PlaylistLargeCardContentView.Param?,
        override val comment: LargeCardFooterCommentView.FooterParam?,
        override val reason: ForYouReasonView.ReasonParam?,
        override val isContentHidden: Boolean
    ) : LargeCardView.LargeCardParam {

        /**
         * Content, comment and reason are compared with their own equals. ForPlaylist is a data
         * class, so content is compared field by field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false

            if (forYouContentId != other.forYouContentId) return false
            if (playlistId != other.playlistId) return false
            if (userId != other.userId) return false
            if (content != other.content) return false
            if (comment != other.comment) return false
            if (reason != other.reason) return false
            if (isContentHidden != other.isContentHidden) return false

            return true
        }

        /**
         * Uses the same fields as equals, so equal Params always hash the same way.
         */
        override fun hashCode(): Int {
            var result = forYouContentId.hashCode()
            result = 31 * result + playlistId.hashCode()
            // Kotlin's hashCode on a null reference returns 0, so null fields here and below add 0
            // instead of throwing.
            result = 31 * result + userId.hashCode()
            result = 31 * result + content.hashCode()
            result = 31 * result + comment.hashCode()
            result = 31 * result + reason.hashCode()
            result = 31 * result + if (isContentHidden) 1 else 0
            return result
        }

        /**
         * Lists every field, in the same order as equals.
         */
        override fun toString(): String =
            "Param(forYouContentId=$forYouContentId, playlistId=$playlistId, userId=$userId, " +
                "content=$content, comment=$comment, reason=$reason, isContentHidden=$isContentHidden)"

        /**
         * As a data class it gets value-based equals and hashCode, which Param.equals depends on
         * when comparing content.
         */
        data class ForPlaylist(
            override val playlistName: String?,
            override val lanmerixName: String?,
            override val isEssential: Boolean,
            override val backgroundColorCode: String?,
            override val playlistImageRequest: EntityImageRequest.ForPlaylist?,
            override val isCurrentMediaPlaylist: Boolean,
            override val isPlayerPlaying: Boolean,
            override val tooltipsContent: PlaybackTooltipsView.Content?,
            override val hasBottomContent: Boolean,
            override val pop: PopView.PopParam?
        ) : PlaylistLargeCardContentView.Param
    }
}
