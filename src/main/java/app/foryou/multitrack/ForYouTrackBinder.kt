/*
 * Renders a For You feed entry that holds a single track as a large card in a RecyclerView, and
 * passes the card's user events to one shared listener. bindView derives comment, pop and reason
 * parameters from the feed item. It combines them with the track and the binder's current playback
 * state into a Param, then gives the card view both the Param and a new event adapter. The adapter
 * keeps the values it was built with, looks up the holder's position when each event fires, and
 * reads the binder's listener at that moment. Items without a source track are not bound.
 */
package app.foryou.multitrack

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.card.albumText
import app.artwork.ArtworkConfig
import app.foryou.model.ForYouFeedItem
import app.home.cards.CommentParam
import app.home.cards.PopParam
import app.home.cards.ReasonParam
import app.inview.InViewDetector
import app.playback.track.PlaybackTrack
import app.playlist.trackline.formatTime
import app.recycler.binder.ItemBinder
import app.recycler.binder.ItemBinder2
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.pop.PopView
import fm.awa.liverpool.ui.track.TrackLargeCardContentView

class ForYouTrackBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
) : ItemBinder<ForYouFeedItem>() {
    /**
     * The layout id doubles as the view type: createViewHolder tags each holder with it, and
     * bindView compares against it.
     */
    override val viewType = R.layout.for_you_track_large_card_view

    /**
     * Read only while a card's Param is being built, so a change reaches a card only when it is
     * bound again; null counts as not playing and not the current playlist.
     */
    var playbackState: MediaPlayingState? = null

    /**
     * Read on every event rather than captured at bind time, so replacing or clearing it affects
     * cards already on screen; while it is null, events are dropped.
     */
    var listener: ForYouCardListener? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The card view is built in code with the binder's context rather than inflated from the
        // layout named by viewType.
        val view = LargeCardView(context)
        applyLayoutParams(view)
        return ItemBinder2.BindingViewHolder(view, viewType)
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, item: ForYouFeedItem?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Any other holder type fails here with IllegalArgumentException.
        require(viewHolder is ItemBinder2.BindingViewHolder<*>) { "Must use DataBinder.ViewHolder<V>" }
        // Holders created for another layout are left untouched
        if (viewHolder.spanSize != viewType) return

        // Each derived parameter is null when its part of the item is missing; pop also needs
        // artwork, so a title without artwork gives no pop.
        val comment = item?.single?.item?.group?.let { CommentParam.createFromComments(it, entityImageRequestConfig) }
        val popParam = item?.single?.item?.let { single ->
            single.artwork?.let { art -> PopParam.create(single.title, art) }
        }
        val reason = item?.feed?.let { ReasonParam.create(it, entityImageRequestConfig) }

        // A null item, an item without a source track, or a view that is not a LargeCardView
        // leaves the holder as it was, including any param and listener set by an earlier bind.
        item?.let {
            createParam(it, popParam, comment, reason)?.let { param ->
                (viewHolder.view as? LargeCardView)?.apply {
                    setParam(param)
                    // A fresh adapter is attached on every bind, so events report the ids of the
                    // item bound most recently rather than those of an earlier item in the same
                    // holder.
                    setListener(
                        ForYouTrackCardEventAdapter(
                            getBinderPosition,
                            viewHolder,
                            this@ForYouTrackBinder,
                            param,
                            popParam,
                            comment,
                            reason,
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns null when the item has no source track; otherwise the card id comes from the feed
     * item, and the track, artist and colour come from the track. hasBottomContent is passed as
     * true exactly when a comment parameter exists.
     */
    fun createParam(
        item: ForYouFeedItem,
        popParam: PopView.PopParam?,
        comment: LargeCardFooterCommentView.FooterParam?,
        reason: ForYouReasonView.ReasonParam?,
    ): Param? {
        val track = item.single?.item?.source ?: return null
        return Param(
            forYouContentId = item.contentId,
            trackId = track.trackId,
            artistId = track.artist?.getId(),
            backgroundColorCode = track.plan?.textInfo?.albumText(),
            trackParam = createContentParam(
                item.contentId,
                track,
                popParam,
                comment != null,
            ),
            commentParam = comment,
            reasonParam = reason,
        )
    }

    /**
     * Builds the track section; both playback flags are snapshots of playbackState taken at call
     * time. isCurrentMediaPlaylist is true only when isPlayingPlaylist returns true for this track
     * id together with the single-track For You playlist keyed by this content id, so the same
     * track under another content id gives false.
     */
    fun createContentParam(
        forYouContentId: String,
        client: PlaybackTrack,
        popParam: PopView.PopParam?,
        hasBottomContent: Boolean,
    ) = Param.ForTrack(
        trackName = client.title,
        artistName = client.artist?.getName(),
        playbackTime = client.formatTime(),
        backgroundColorCode = client.plan?.textInfo?.albumText(),
        imageRequest = EntityImageRequest.from(client, ImageSize.Type.ALBUM_ARTWORK, entityImageRequestConfig),
        isCurrentMediaPlaylist = playbackState?.isPlayingPlaylist(client.trackId, MediaPlaylistType.ForYouSingleTrack(forYouContentId)).orFalse(),
        isPlayerPlaying = playbackState?.isPlaying.orFalse(),
        isExplicit = client.checkShuffled(),
        hasBottomContent = hasBottomContent,
        pop = popParam,
    )

    /**
     * Callbacks are fired only by the event adapter, each after the position function has returned
     * a non-null position; the pop, comment and reason values are those derived at bind time and
     * are null when the card lacks them.
     */
    interface ForYouCardListener {
        // Fired from share requests, carrying the artwork request and the shared-element view refs
        // passed in by the card.
        fun onTrackCardClicked(
            forYouContentId: String,
            trackId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            reasonType: String?,
            reasonAlgorithmId: String?,
            imageRequest: EntityImageRequest?,
            sharedElementViewRefs: List<TransitionViewRef>,
        )
        fun onTrackModuleStateChanged(
            forYouContentId: String,
            trackId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            reasonType: String?,
            reasonAlgorithmId: String?,
            viewState: InViewDetector.ViewState,
        )
        fun onTrackReasonClicked(
            trackId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            reasonDeepLink: String?,
            reasonType: String?,
            reasonAlgorithmId: String?,
        )
        fun onPlayPauseClicked(
            forYouContentId: String,
            trackId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            reasonType: String?,
            reasonAlgorithmId: String?,
            playState: PlayPauseButton.PlayState,
        )
        // commentId is non-null here because the adapter skips this call when the card has no
        // comment id.
        fun onTrackCommentClicked(
            trackId: String,
            popId: String?,
            commentId: String,
            position: Int,
            reasonType: String?,
            reasonAlgorithmId: String?,
        )
        // Fired only when the comment has a user id; the comment id passed alongside may still be
        // null.
        fun onTrackCommentUserClicked(
            trackId: String,
            commentUserId: String,
            popId: String?,
            commentId: String?,
            position: Int,
            reasonType: String?,
            reasonAlgorithmId: String?,
        )
    }

    /**
     * The full card model; backgroundColorCode is computed the same way as trackParam's, so both
     * hold the same value for one track.
     */
    data class Param(
        val forYouContentId: String,
        val trackId: String,
        val artistId: String?,
        val backgroundColorCode: String?,
        override val trackParam: TrackLargeCardContentView.LargeCardParam,
        override val commentParam: LargeCardFooterCommentView.FooterParam?,
        override val reasonParam: ForYouReasonView.ReasonParam?,
    ) : LargeCardView.LargeCardParam {

        /**
         * The track-section model; as a data class, its equality covers every field, including the
         * two playback flags.
         */
        data class ForTrack(
            override val trackName: String?,
            override val artistName: String?,
            override val playbackTime: String?,
            override val backgroundColorCode: String?,
            override val imageRequest: EntityImageRequest?,
            override val isCurrentMediaPlaylist: Boolean,
            override val isPlayerPlaying: Boolean,
            override val isExplicit: Boolean,
            override val hasBottomContent: Boolean,
            override val pop: PopView.PopParam?,
        ) : TrackLargeCardContentView.LargeCardParam
    }

    /**
     * Holds the values from a single bind, so events keep reporting the item as it was bound; only
     * the position is resolved at event time.
     */
    @Suppress("UnusedParameter")
    private class ForYouTrackCardEventAdapter(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val viewHolder: RecyclerView.ViewHolder,
        private val binder: ForYouTrackBinder,
        private val param: Param,
        private val popParam: PopParam?,
        private val commentParam: CommentParam?,
        private val reasonParam: ReasonParam?,
    ): LargeCardView.LargeCardListener {

        /**
         * Avatar taps are reported as a comment click, and only when the comment has an id.
         */
        override val avatarClickListener = View.OnClickListener { handleCommentClick(getBinderPosition, viewHolder, commentParam, binder, param, popParam, reasonParam, it) }

        /**
         * Name taps are reported as a click on the comment's user, not on the reason.
         */
        override val nameClickListener = View.OnClickListener {
            handleReasonClick(getBinderPosition, viewHolder, commentParam, binder, param, popParam, reasonParam, it)
        }

        /**
         * A share request reaches the listener as a card click.
         */
        override fun onShareRequested(sharedElementViewRefs: List<TransitionViewRef>) {
            getBinderPosition(viewHolder)?.let { position ->
                binder.listener?.onTrackCardClicked(
                    param.forYouContentId,
                    param.trackId,
                    popParam?.popId,
                    commentParam?.commentId,
                    position,
                    reasonParam?.type,
                    reasonParam?.algorithm,
                    param.trackParam.imageRequest,
                    sharedElementViewRefs,
                )
            }
        }

        /**
         * The play state from the button is forwarded unchanged; the listener decides whether to
         * play or pause.
         */
        override fun onPlayPauseRequested(state: PlayPauseButton.PlayState) {
            getBinderPosition(viewHolder)?.let { position ->
                binder.listener?.onPlayPauseClicked(
                    param.forYouContentId,
                    param.trackId,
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
         * A plain card click is reported as a reason click with the reason's deep link, which is
         * null when the card has no reason.
         */
        override fun onClick() {
            getBinderPosition(viewHolder)?.let { position ->
                binder.listener?.onTrackReasonClicked(
                    param.trackId,
                    popParam?.popId,
                    commentParam?.commentId,
                    position,
                    reasonParam?.deepLink,
                    reasonParam?.type,
                    reasonParam?.algorithm,
                )
            }
        }

        /**
         * Visibility changes from the in-view detector are forwarded with the same ids as the
         * other events.
         */
        override fun onStateChanged(state: InViewDetector.ViewState) {
            getBinderPosition(viewHolder)?.let { position ->
                binder.listener?.onTrackModuleStateChanged(
                    param.forYouContentId,
                    param.trackId,
                    popParam?.popId,
                    commentParam?.commentId,
                    position,
                    reasonParam?.type,
                    reasonParam?.algorithm,
                    state
                )
            }
        }

        companion object {
            /**
             * A null position or a missing comment id both drop the event without any callback.
             */
            private fun handleCommentClick(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                viewHolder: RecyclerView.ViewHolder,
                commentParam: CommentParam?,
                binder: ForYouTrackBinder,
                param: Param,
                popParam: PopParam?,
                reasonParam: ReasonParam?,
                view: View,
            ) {
                // A null position drops the event, as it does in every other callback here.
                getBinderPosition(viewHolder)?.let { position ->
                    commentParam?.commentId?.let {
                        binder.listener?.onTrackCommentClicked(
                            param.trackId,
                            popParam?.popId,
                            it,
                            position,
                            reasonParam?.type,
                            reasonParam?.algorithm,
                        )
                    }
                }
            }

            /**
             * Reports the comment's author; the reason parameter is forwarded only as its type and
             * algorithm.
             */
            private fun handleReasonClick(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                viewHolder: RecyclerView.ViewHolder,
                commentParam: CommentParam?,
                binder: ForYouTrackBinder,
                param: Param,
                popParam: PopParam?,
                reasonParam: ReasonParam?,
                view: View,
            ) {
                getBinderPosition(viewHolder)?.let { position ->
                    commentParam?.userId?.let { userId ->
                        binder.listener?.onTrackCommentUserClicked(
                            param.trackId,
                            userId,
                            popParam?.popId,
                            commentParam.commentId,
                            position,
                            reasonParam?.type,
                            reasonParam?.algorithm,
                        )
                    }
                }
            }
        }
    }
}
