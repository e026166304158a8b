/*
 * Turns a For You feed item into a large artist card. bindView gathers the comment, pop and reason
 * parts from the item, then createParam and createArtistParam fold them, together with the artist
 * and the binder's playingState, into a Param. The card gets that Param and a CardListener. The
 * CardListener reads the binder's listener and the card's position only when an event fires, so a
 * listener set after binding still receives taps. Items without an artist owner are skipped, and
 * their card keeps what it showed before.
 */
package app.foryou.artistcard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.core.ui.screen.color.toBackgroundColorCode
import app.discovery.model.ArtistEntity
import app.foryou.model.ForYouFeedItem
import app.home.cards.CommentParam
import app.home.cards.PopParam
import app.home.cards.ReasonParam
import app.inview.InViewDetector
import app.recycler.binder.ItemBinder
import app.recycler.binder.ItemBinder2
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.ArtistLargeCardContentView
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.pop.PopView

/**
 * Binds a For You artist item (its decorated artist, comment footer and reason) into a
 * ForYouArtistCardView, the artist counterpart of ForYouAlbumBinder. playingState and listener are
 * read when a bind or event happens.
 */
class ForYouArtistCardBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ItemBinder<ForYouFeedItem>() {

    /**
     * The layout id doubles as the view type; createViewHolder stores it in the holder, and
     * bindView compares against it.
     */
    override val viewType = R.layout.for_you_artist_large_card_view

    /**
     * Read only in createArtistParam, so a change shows on a card the next time that card is
     * bound.
     */
    var playingState: MediaPlayingState? = null

    /**
     * May be null or replaced at any time; CardListener looks it up on each event, and while it is
     * null every event is dropped.
     */
    var listener: ArtistCardListener? = null

    /**
     * The card view is built from the binder's context and given its layout params before being
     * wrapped with this binder's view type.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ForYouArtistCardView(context)
        applyLayoutParams(view)
        return ItemBinder2.BindingViewHolder(view, viewType)
    }

    /**
     * isHighlighted is true only when playingState reports this artist's ForYouSingleArtistTracks
     * queue for this content id; without a playingState, both isHighlighted and isActive are
     * false. With stats missing, iconSize and artworkSize are 0. isRounded follows
     * hasBottomContent, which is true when the card has a comment.
     */
    private fun createArtistParam(
        id: String,
        artist: ArtistEntity,
        pop: PopView.PopParam?,
        hasBottomContent: Boolean
    ): Param.ForArtist =
        Param.ForArtist(
            imageRequest = EntityImageRequest.from(artist, ImageSize.Type.ARTIST_MAX, entityImageRequestConfig),
            artistName = artist.getName(),
            isHighlighted = playingState?.isPlayingPlaylist(artist.getId(), MediaPlaylistType.ForYouSingleArtistTracks(id)).orFalse(),
            trackCountText = artist.getExternalIds()?.toBackgroundColorCode(),
            isActive = playingState?.isPlaying.orFalse(),
            popInfo = pop,
            iconSize = artist.getStats()?.getPopularity() ?: 0,
            artworkSize = artist.getStats()?.getFollowers() ?: 0,
            isRounded = hasBottomContent
        )

    /**
     * Null when the item has no decorated artist; bindView then leaves the view as it was.
     */
    private fun createParam(
        item: ForYouFeedItem,
        pop: PopParam?,
        comment: CommentParam?,
        reason: ReasonParam?
    ): Param? =
        item.rail?.item?.owner?.let { artist ->
            Param(
                forYouContentId = item.contentId,
                artistId = artist.getId(),
                content = createArtistParam(item.contentId, artist, pop, comment != null),
                footer = comment,
                reason = reason
            )
        }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, item: ForYouFeedItem?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Only a BindingViewHolder exposes the view and the spanSize used below, so any other
        // holder throws.
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // A holder whose spanSize differs from this binder's viewType is left untouched.
        if (viewHolder.spanSize != viewType) return

        // Each part is optional. The comment needs a group, the pop needs both a decoration and
        // its artwork, and the reason needs a feed; a missing part becomes null.
        val comment = item?.rail?.item?.group?.let { CommentParam.createFromComments(it, entityImageRequestConfig) }
        val pop = item?.rail?.item?.let { decoration ->
            decoration.artwork?.let { PopParam.create(decoration.title, it) }
        }
        val reason = item?.feed?.let { ReasonParam.create(it, entityImageRequestConfig) }
        // A null item, or one without an artist owner, returns here before setParam and
        // setListener, so the view keeps its earlier param and CardListener.
        val param = item?.let { createParam(it, pop, comment, reason) } ?: return

        (viewHolder.view as? ForYouArtistCardView)?.let { view ->
            view.setParam(param)
            // A fresh CardListener is made on each bind and captures this bind's param and parts,
            // so events report the data the card currently shows.
            view.setListener(CardListener(getBinderPosition, viewHolder, this, param, pop, comment, reason))
        }
    }

    /**
     * content is nullable in the type, but createParam always fills it.
     */
    data class Param(
        val forYouContentId: String,
        val artistId: String,
        override val content: ForArtist?,
        override val footer: LargeCardFooterCommentView.FooterParam?,
        override val reason: ForYouReasonView.ReasonParam?
    ) : ForYouArtistCardView.Params {

        /**
         * Filled only by createArtistParam, which takes trackCountText from the background colour
         * code and iconSize and artworkSize from popularity and followers.
         */
        data class ForArtist(
            override val imageRequest: EntityImageRequest.ForArtist?,
            override val artistName: String?,
            override val isHighlighted: Boolean,
            override val trackCountText: String?,
            override val isActive: Boolean,
            override val popInfo: PopView.PopParam?,
            override val iconSize: Int,
            override val artworkSize: Int,
            override val isRounded: Boolean
        ) : ArtistLargeCardContentView.ContentParam
    }

    /**
     * Holds the holder, not a position: the position is looked up when an event fires and the
     * event is dropped when there is none.
     */
    private class CardListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val viewHolder: RecyclerView.ViewHolder,
        private val binder: ForYouArtistCardBinder,
        private val param: Param,
        private val pop: PopParam?,
        private val comment: CommentParam?,
        private val reason: ReasonParam?
    ) : ForYouArtistCardView.Listener {

        /**
         * Needs both a position and a comment id; on a card without a comment, the tap is ignored.
         */
        override val avatarClickListener = View.OnClickListener {
            val position = getBinderPosition(viewHolder) ?: return@OnClickListener
            val commentId = comment?.commentId ?: return@OnClickListener
            binder.listener?.onArtistCommentClicked(param.artistId, pop?.popId, commentId, position, reason?.type, reason?.algorithm)
        }

        /**
         * Ignored unless the comment has a user id; past that check comment is non-null, so its
         * commentId is passed directly.
         */
        override val nameClickListener = View.OnClickListener {
            val position = getBinderPosition(viewHolder) ?: return@OnClickListener
            val userId = comment?.userId ?: return@OnClickListener
            binder.listener?.onArtistCommentUserClicked(param.artistId, userId, pop?.popId, comment.commentId, position, reason?.type, reason?.algorithm)
        }

        /**
         * Forwards the artist image request and the shared view refs with the tap; the comment id
         * may be null.
         */
        override fun onSharedViewsClick(viewRefs: List<TransitionViewRef>) {
            val position = getBinderPosition(viewHolder) ?: return
            binder.listener?.onArtistTapped(param.artistId, pop?.popId, comment?.commentId, position, reason?.type, reason?.algorithm, param.content?.imageRequest, viewRefs)
        }

        /**
         * Besides onStateChanged, this is the only handler that sends forYouContentId; it also
         * passes the button's current playState.
         */
        override fun onPlayStateClick(playState: PlayPauseButton.PlayState) {
            val position = getBinderPosition(viewHolder) ?: return
            binder.listener?.onPlayPauseTapped(param.forYouContentId, param.artistId, pop?.popId, comment?.commentId, position, reason?.type, reason?.algorithm, playState)
        }

        /**
         * The only event that carries the reason's deep link.
         */
        override fun onClick() {
            val position = getBinderPosition(viewHolder) ?: return
            binder.listener?.onCountsTapped(param.artistId, pop?.popId, comment?.commentId, position, reason?.deepLink, reason?.type, reason?.algorithm)
        }

        /**
         * Like the taps, a visibility change is dropped when the holder has no position.
         */
        override fun onStateChanged(state: InViewDetector.ViewState) {
            val position = getBinderPosition(viewHolder) ?: return
            binder.listener?.onArtistModuleStateChanged(param.forYouContentId, param.artistId, pop?.popId, comment?.commentId, position, reason?.type, reason?.algorithm, state)
        }
    }

    /**
     * Every callback gets the position looked up when the event fires. Each also gets the reason's
     * type and algorithm, which are null when the item has no feed.
     */
    interface ArtistCardListener {
        fun onArtistTapped(artistId: String, popId: String?, commentId: String?, position: Int, type: String?, algorithm: String?, artistImage: EntityImageRequest.ForArtist?, viewRefs: List<TransitionViewRef>)

        fun onPlayPauseTapped(forYouContentId: String, artistId: String, popId: String?, commentId: String?, position: Int, type: String?, algorithm: String?, playState: PlayPauseButton.PlayState)

        fun onArtistCommentClicked(artistId: String, popId: String?, commentId: String, position: Int, type: String?, algorithm: String?)

        fun onArtistCommentUserClicked(artistId: String, userId: String, popId: String?, commentId: String?, position: Int, type: String?, algorithm: String?)

        fun onCountsTapped(artistId: String, popId: String?, commentId: String?, position: Int, deepLink: String?, type: String?, algorithm: String?)

        fun onArtistModuleStateChanged(forYouContentId: String, artistId: String, popId: String?, commentId: String?, position: Int, type: String?, algorithm: String?, state: InViewDetector.ViewState)
    }
}
