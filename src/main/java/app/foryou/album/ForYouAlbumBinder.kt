/*
 * Binds For You feed items that carry an album into a large card inside a RecyclerView. bindView
 * builds the pop, comment and reason params from the item, and createParam wraps them with the
 * album content into a Param. The Param is pushed to the LargeCardView together with a fresh
 * listener. That listener looks up the holder position and reads the binder's callback only when
 * an event fires, then forwards ids and reason data to ForYouAlbumCallback. playingState is read
 * only during binding, so a change in it shows only after the item is bound again.
 */
package app.foryou.album

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.card.albumText
import app.album.detail.cache.AlbumDetailCache
import app.foryou.model.ForYouFeedItem
import app.home.cards.CommentParam
import app.home.cards.PopParam
import app.home.cards.ReasonParam
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ItemBinder
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.AlbumLargeCardContentView
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.pop.PopView

class ForYouAlbumBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ItemBinder<ForYouFeedItem>() {

    /**
     * The layout id serves only as a view type key. It tags each created holder and is compared
     * again in bindView.
     */
    override val viewType = R.layout.for_you_album_large_card_view
    /**
     * Read only in createAlbumParam. When it is null, both play flags become false through
     * orFalse.
     */
    var playingState: MediaPlayingState? = null

    /**
     * Read when a card event fires, not at bind time, so it can be set after binding. While it is
     * null, every card event is dropped.
     */
    var callback: ForYouAlbumCallback? = null

    /**
     * The card is built in code as a LargeCardView rather than inflated from the layout id.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LargeCardView(context)
        applyLayoutParams(view)
        return ItemBinder2.BindingViewHolder(view, viewType)
    }

    /**
     * isCurrentMediaPlaylist is true only if playingState matches this album inside a
     * ForYouSingleAlbum playlist keyed by the feed content id. The same album shown under another
     * content id therefore is not marked as current. isRounded just mirrors hasBottomContent.
     */
    private fun createAlbumParam(
        id: String,
        album: AlbumDetailCache,
        pop: PopView.PopParam?,
        hasBottomContent: Boolean
    ): Param.ForAlbum =
        Param.ForAlbum(
            albumName = album.title,
            artistName = album.ownerInfo?.getName(),
            imageRequest = EntityImageRequest.from(album, ImageSize.Type.ALBUM_ARTWORK, entityImageRequestConfig),
            backgroundColorCode = album.textInfo?.albumText(),
            isCurrentMediaPlaylist = playingState?.isPlayingPlaylist(album.albumId, MediaPlaylistType.ForYouSingleAlbum(id)).orFalse(),
            isPlayerPlaying = playingState?.isPlaying.orFalse(),
            isExplicit = album.dirty,
            isRounded = hasBottomContent,
            pop = pop
        )

    /**
     * Returns null when meta, its item or that item's target is missing, and then bindView leaves
     * the card untouched. The card becomes rounded only when a comment param exists.
     */
    private fun createParam(
        item: ForYouFeedItem,
        pop: PopParam?,
        imageInfo: CommentParam?,
        footerInfo: ReasonParam?
    ): Param? =
        item.meta?.item?.target?.let { album ->
            Param(
                forYouContentId = item.contentId,
                albumId = album.albumId,
                artistId = album.ownerInfo?.getId(),
                // A comment footer below the album content changes its layout
                content = createAlbumParam(item.contentId, album, pop, imageInfo != null),
                comment = imageInfo,
                reason = footerInfo
            )
        }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, item: ForYouFeedItem?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Only BindingViewHolder carries the view and the spanSize key used below, so any other
        // holder is rejected.
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }

        // Skip holders created for another view type
        if (viewHolder.spanSize != viewType) return

        // With no group there is no comment footer, and the album content is drawn unrounded.
        val imageInfo = item?.meta?.item?.group?.let { CommentParam.createFromComments(it, entityImageRequestConfig) }
        // A pop param needs artwork. If the meta item has a title but no artwork, no pop is shown.
        val artistInfo = item?.meta?.item?.let { metaItem ->
            metaItem.artwork?.let { PopParam.create(metaItem.title, it) }
        }
        // Each of these params is built independently, so any one can be null without blocking the
        // others.
        val footerInfo = item?.feed?.let { ReasonParam.create(it, entityImageRequestConfig) }
        // Param is null if item is null or has no target album.
        val param = item?.let { createParam(it, artistInfo, imageInfo, footerInfo) }

        // When param is null, neither setParam nor setListener runs, so the view keeps whatever it
        // was last given.
        if (param != null) {
            (viewHolder.view as? LargeCardView)?.let { view ->
                view.setParam(param)
                // A new listener is created on every bind and captures this bind's params. Events
                // therefore report the ids of the item currently shown, not of an earlier one.
                view.setListener(
                    ForYouAlbumListener(
                        getBinderPosition,
                        viewHolder,
                        this,
                        param,
                        artistInfo,
                        imageInfo,
                        footerInfo
                    )
                )
            }
        }
    }

    /**
     * Ids the listener needs for callbacks, plus the content, comment and reason params that
     * LargeCardView renders.
     */
    data class Param(
        val forYouContentId: String,
        val albumId: String,
        val artistId: String?,
        override val content: ForAlbum?,
        override val comment: LargeCardFooterCommentView.FooterParam?,
        override val reason: ForYouReasonView.ReasonParam?
    ) : LargeCardView.Param {

        /**
         * Flat render data for the album area, built only by createAlbumParam.
         */
        data class ForAlbum(
            override val albumName: String?,
            override val artistName: String?,
            override val imageRequest: EntityImageRequest.ForAlbum?,
            override val backgroundColorCode: String?,
            override val isCurrentMediaPlaylist: Boolean,
            override val isPlayerPlaying: Boolean,
            override val isExplicit: Boolean,
            override val isRounded: Boolean,
            override val pop: PopView.PopParam?
        ) : AlbumLargeCardContentView.AlbumLargeCardData
    }

    /**
     * Every handler resolves the adapter position at event time and drops the event if it is null.
     * Required ids are then checked, and the binder's callback is read last, so a missing callback
     * also drops the event.
     */
    private class ForYouAlbumListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val viewHolder: RecyclerView.ViewHolder,
        private val binder: ForYouAlbumBinder,
        private val param: Param,
        private val artistInfo: PopParam?,
        private val imageInfo: CommentParam?,
        private val footerInfo: ReasonParam?
    ) : LargeCardView.Listener {
        /**
         * Routed to artistClickListener, which reports onAlbumCommentClicked only when a comment
         * id exists.
         */
        override val avatarClickListener = View.OnClickListener { artistClickListener(getBinderPosition, viewHolder, imageInfo, binder, param, artistInfo, footerInfo, it) }

        /**
         * Routed to footerClickListener, which reports onAlbumCommentUserClicked only when the
         * comment param has a user id.
         */
        override val nameClickListener = View.OnClickListener { footerClickListener(getBinderPosition, viewHolder, imageInfo, binder, param, artistInfo, footerInfo, it) }

        /**
         * Passes the album image request and the shared view refs along with the ids, so the
         * receiver can run a shared element transition.
         */
        override fun onSharedViewsRequested(sharedElementViewRefs: List<TransitionViewRef>) {
            val position = getBinderPosition(viewHolder) ?: return
            val callback = binder.callback ?: return
            callback.onAlbumClicked(
                param.forYouContentId,
                param.albumId,
                position,
                artistInfo?.popId,
                imageInfo?.commentId,
                footerInfo?.type,
                footerInfo?.algorithm,
                param.content?.imageRequest,
                sharedElementViewRefs
            )
        }

        override fun onPlayPauseRequested(state: PlayPauseButton.PlayState) {
            val position = getBinderPosition(viewHolder) ?: return
            val callback = binder.callback ?: return
            // Unlike onAlbumClicked, this call puts position after the pop and comment ids.
            callback.onPlayPauseStateChanged2(
                param.forYouContentId,
                param.albumId,
                artistInfo?.popId,
                imageInfo?.commentId,
                position,
                footerInfo?.type,
                footerInfo?.algorithm,
                state
            )
        }

        override fun onClick() {
            val position = getBinderPosition(viewHolder) ?: return
            val callback = binder.callback ?: return
            // The deep link comes from the reason param and is null when the feed has none.
            callback.onFooterClicked(
                param.albumId,
                artistInfo?.popId,
                imageInfo?.commentId,
                position,
                footerInfo?.deepLink,
                footerInfo?.type,
                footerInfo?.algorithm
            )
        }

        /**
         * Besides the usual checks, this event also needs the album owner's id. Albums without
         * ownerInfo or an id drop the tap.
         */
        override fun onRippleTapped() {
            val position = getBinderPosition(viewHolder) ?: return
            // artistId is checked before the callback, so a missing owner id drops the tap even
            // when a callback is set.
            val artistId = param.artistId ?: return
            val callback = binder.callback ?: return
            callback.onReasonClicked2(param.albumId, artistId, artistInfo?.popId, imageInfo?.commentId, position, footerInfo?.type, footerInfo?.algorithm)
        }

        /**
         * Forwards view states reported by InViewDetector for this card, using the same id set as
         * play and pause.
         */
        override fun onStateChanged(state: InViewDetector.ViewState) {
            val position = getBinderPosition(viewHolder) ?: return
            val callback = binder.callback ?: return
            callback.onAlbumModuleStateChanged(
                param.forYouContentId,
                param.albumId,
                artistInfo?.popId,
                imageInfo?.commentId,
                position,
                footerInfo?.type,
                footerInfo?.algorithm,
                state
            )
        }

        /**
         * Kept as plain functions that receive every dependency as an argument, so they share no
         * state with the listener instance.
         */
        companion object {
            fun artistClickListener(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                viewHolder: RecyclerView.ViewHolder,
                imageInfo: CommentParam?,
                binder: ForYouAlbumBinder,
                param: Param,
                artistInfo: PopParam?,
                footerInfo: ReasonParam?,
                view: View
            ) {
                val position = getBinderPosition(viewHolder) ?: return
                // A click with no comment param or comment id is ignored.
                val commentId = imageInfo?.commentId ?: return
                val callback = binder.callback ?: return
                callback.onAlbumCommentClicked(param.albumId, artistInfo?.popId, commentId, position, footerInfo?.type, footerInfo?.algorithm)
            }

            fun footerClickListener(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                viewHolder: RecyclerView.ViewHolder,
                imageInfo: CommentParam?,
                binder: ForYouAlbumBinder,
                param: Param,
                artistInfo: PopParam?,
                footerInfo: ReasonParam?,
                view: View
            ) {
                val position = getBinderPosition(viewHolder) ?: return
                // The user id is required. The comment id is still passed through as nullable.
                val userId = imageInfo?.userId ?: return
                val callback = binder.callback ?: return
                callback.onAlbumCommentUserClicked(param.albumId, userId, artistInfo?.popId, imageInfo?.commentId, position, footerInfo?.type, footerInfo?.algorithm)
            }
        }
    }

    /**
     * Each method receives the position that was resolved when the event fired. Reason type and
     * algorithm come from the item's feed reason param and are null when it is absent.
     */
    interface ForYouAlbumCallback {
        fun onAlbumClicked(
            forYouContentId: String,
            albumId: String,
            position: Int,
            artistId: String?,
            userId: String?,
            reasonType: String?,
            algorithm: String?,
            albumImage: EntityImageRequest.ForAlbum?,
            viewRefs: List<TransitionViewRef>
        )

        fun onFooterClicked(
            albumId: String,
            artistId: String?,
            userId: String?,
            position: Int,
            deepLink: String?,
            reasonType: String?,
            algorithm: String?
        )

        fun onAlbumCommentClicked(
            albumId: String,
            artistId: String?,
            userId: String,
            position: Int,
            reasonType: String?,
            algorithm: String?
        )

        fun onAlbumCommentUserClicked(
            albumId: String,
            userId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            reasonType: String?,
            algorithm: String?
        )

        /**
         * artistId is never null here, because onRippleTapped returns early without an owner id.
         */
        fun onReasonClicked2(
            albumId: String,
            artistId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            reasonType: String?,
            algorithm: String?
        )

        /**
         * Called with the new PlayPauseButton state the card requested.
         */
        fun onPlayPauseStateChanged2(
            forYouContentId: String,
            albumId: String,
            artistId: String?,
            userId: String?,
            position: Int,
            reasonType: String?,
            algorithm: String?,
            playState: PlayPauseButton.PlayState
        )

        fun onAlbumModuleStateChanged(
            forYouContentId: String,
            albumId: String,
            artistId: String?,
            userId: String?,
            position: Int,
            reasonType: String?,
            algorithm: String?,
            viewState: InViewDetector.ViewState
        )
    }
}
