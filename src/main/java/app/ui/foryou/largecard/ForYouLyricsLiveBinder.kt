/*
 * Binds For You feed items that carry a decorated track into a large lyrics card in a
 * RecyclerView. bindView pulls optional pop, comment and reason parameters out of the item and
 * builds a LyricsLiveParam through createParam and createLyricsLiveContent. It then passes the
 * view its animation window, current playback position and card data. The mutable fields
 * (playingState, playerState, audioTypeConfig, selectedPosition, fallbackImage) are set from
 * outside and read only while binding, so a change reaches a card on its next bind. A
 * ForYouLyricsLiveListener built on each bind turns view events into calls on the binder's
 * callback, looking up the adapter position when the event fires.
 */
package app.ui.foryou.largecard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.foryou.model.DecorationScores
import app.foryou.model.ForYouFeedItem
import f.a.e.m1.lyricsmodel.LyricsLive
import app.playback.track.PlaybackTrack
import app.album.card.albumText
import app.home.cards.CommentParam
import app.home.cards.PopParam
import app.home.cards.ReasonParam
import app.lyrics.card.lse.LSEData
import app.recycler.binder.DataBinder
import app.recycler.binder.ItemBinder
import app.inview.InViewDetector.ViewState
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrackCondition
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.lyrics.LyricsLiveLargeCardContentView
import fm.awa.liverpool.ui.pop.PopView

/**
 * getPosition supplies the current playback position, which bindView passes as positionTimeMs. It
 * is read on every bind and again in the listener's onDragEnd.
 */
class ForYouLyricsLiveBinder(
    private val entityImageRequestConfig: ArtworkConfig,
    private val getPosition: () -> Long
) : ItemBinder<ForYouFeedItem>() {

    /**
     * Passed to the view as lseData only for the card whose bound position equals
     * selectedPosition; every other card gets null.
     */
    var fallbackImage: LyricsLive? = null
    /**
     * Decides whether a track counts as the current playlist entry for its content; while null, no
     * card is highlighted.
     */
    var playingState: MediaPlayingState? = null
    /**
     * Fed to MediaTrackCondition.createByTrack, so it decides which condition a track gets and
     * therefore which score becomes its animation start time.
     */
    var audioTypeConfig: AudioTypeConfig? = null
    /**
     * Read together with the highlight flag, so playing or paused state only affects the card
     * whose track is the current playlist entry.
     */
    var playerState: PlayerState? = null
    /**
     * Listeners read binder.callback at event time, so replacing it also redirects listeners that
     * are already attached.
     */
    var callback: ForYouLyricsLiveCallback? = null
    /**
     * Compared with each bound position to pick the selected card, which gets fallbackImage and an
     * active animation.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * The layout id serves as the view type and is compared with the holder's spanSize in
     * bindView.
     */
    override val viewType: Int
        get() = R.layout.for_you_lyrics_live_card_view

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = LargeCardContentView(context).apply {
            applyLayoutParams(this)
        }
        return DataBinder.ViewHolder(view, viewType)
    }

    /**
     * Returns null when the item lacks a decoration, an inner decoration, scores or a source
     * track, and bindView then skips the bind. The card content is marked rounded exactly when a
     * comment parameter exists.
     */
    fun ForYouFeedItem.createParam(
        popParam: PopView.PopParam?,
        commentParam: LargeCardFooterCommentView.FooterParam?,
        reasonParam: ForYouReasonView.ReasonParam?
    ): ForYouLyricsLiveBinder.LyricsLiveParam? {
        val forYou = decoration ?: return null
        val content = forYou.decoration ?: return null
        val scores = forYou.scores ?: return null
        val track = content.source ?: return null
        // The condition is computed once and reused: it picks the start score here and is stored
        // as trackCondition, whose end bounds the animation and whose start offsets seek progress.
        val condition = MediaTrackCondition.createByTrack(track, audioTypeConfig)
        return ForYouLyricsLiveBinder.LyricsLiveParam(
            forYouContentId = contentId,
            artistId = track.artist?.getId(),
            trackId = track.trackId,
            animationStartTime = scores.getStartTime(condition),
            trackCondition = condition,
            content = createLyricsLiveContent(contentId, track, popParam, commentParam != null),
            comment = commentParam,
            reason = reasonParam
        )
    }

    /**
     * isCurrentMediaPlaylist is true only when playingState reports this track playing in the
     * ForYouLyricsEngine playlist keyed by contentId. A null playingState yields false through
     * orFalse.
     */
    fun createLyricsLiveContent(
        contentId: String,
        track: PlaybackTrack,
        pop: PopView.PopParam?,
        isRounded: Boolean
    ): ForYouLyricsLiveBinder.LyricsLiveParam.ForLyricsLiveContent {
        return ForYouLyricsLiveBinder.LyricsLiveParam.ForLyricsLiveContent(
            imageRequestText = track.plan?.textInfo?.albumText(),
            imageRequestValue = EntityImageRequest.from(
                track,
                ImageSize.Type.ALBUM_ARTWORK,
                entityImageRequestConfig
            ),
            trackName = track.title,
            artistDisplayName = track.artist?.getName(),
            isExplicit = track.checkShuffled(),
            isCurrentMediaPlaylist = playingState?.isPlayingPlaylist(
                track.trackId,
                MediaPlaylistType.ForYouLyricsEngine(contentId)
            ).orFalse(),
            hasBottomContent = isRounded,
            pop = pop
        )
    }

    /**
     * Maps Full to the primary score, HL30 to the secondary score and HL90 to the tertiary score.
     * Any other condition, or a missing score, gives 0. For example, HL30 with a secondary score
     * of 45000 returns 45000, while HL90 with no tertiary score returns 0.
     */
    fun DecorationScores.getStartTime(condition: MediaTrackCondition): Long {
        return when (condition) {
            is MediaTrackCondition.Full -> primary?.score
            is MediaTrackCondition.HL30 -> secondary?.score
            is MediaTrackCondition.HL90 -> tertiary?.score
            else -> null
        } ?: 0L
    }

    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        data: ForYouFeedItem?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // spanSize is only available on DataBinder.ViewHolder, so any other holder type is
        // rejected outright rather than skipped.
        if (viewHolder !is DataBinder.ViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        val spanSize = viewHolder.spanSize
        if (spanSize != viewType) {
            return
        }
        // If the holder has no position, nothing is rebound, and the view keeps its previous data
        // and listener.
        val position = getBinderPosition(viewHolder) ?: return
        val contentData = data?.decoration?.decoration
        // Each of the pop, comment and reason parameters becomes null when its source field is
        // missing. return@let leaves only the let block, not bindView.
        val popParam = contentData?.let {
            PopParam.create(it.title, it.artwork ?: return@let null)
        }
        val commentParam = contentData?.let {
            CommentParam.createFromComments(it.group ?: return@let null, entityImageRequestConfig)
        }
        val reasonParam = data?.let {
            ReasonParam.create(it.feed ?: return@let null, entityImageRequestConfig)
        }
        // An item that createParam cannot convert leaves the holder showing whatever it was last
        // bound with.
        val listItem = data?.createParam(popParam, commentParam, reasonParam) ?: return

        val view = (viewHolder.itemView as? LargeCardContentView) ?: return
        // isPlayingNow and isPaused both require the card to be highlighted. For example, a
        // selected, highlighted card whose player state equals 2 gets isPaused true and
        // isAnimationActive false. A selected card that is not highlighted stays animated.
        val isSelected = position == selectedPosition
        val isPlayingNow = listItem.content?.isHighlighted().orFalse() && playerState?.isPlaying.orFalse()
        val isPaused = listItem.content?.isHighlighted().orFalse() && playerState?.state == 2
        // The animation runs from the condition's score-based start time to trackCondition.end,
        // and the current position places the animation within that window.
        view.bind(
            lseData = if (isSelected) fallbackImage else null,
            isAnimationActive = isSelected && !isPaused,
            isPaused = isPaused,
            startTime = listItem.animationStartTime,
            endTime = listItem.trackCondition.end,
            positionTimeMs = getPosition()
        )
        view.setParam(listItem)
        // A fresh listener is built on each bind. It captures this bind's listItem and
        // isPlayingNow, so those values stay as they were until the card is bound again.
        view.setListener(
            ForYouLyricsLiveListener(
                getBinderPosition = getBinderPosition,
                viewHolder = viewHolder,
                binder = this,
                param = listItem,
                isPlayingNow = isPlayingNow,
                contentView = view,
                popParam = popParam,
                commentParam = commentParam,
                reasonParam = reasonParam
            )
        )
    }

    /**
     * Card model handed to LargeCardContentView. The ids and trackCondition are kept here so the
     * listener can build callback arguments without going back to the feed item.
     */
    data class LyricsLiveParam(
        val forYouContentId: String,
        val artistId: String?,
        val trackId: String,
        val animationStartTime: Long,
        val trackCondition: MediaTrackCondition,
        override val content: LyricsLiveLargeCardContentView.LiveCardData?,
        override val comment: LargeCardFooterCommentView.FooterParam?,
        override val reason: ForYouReasonView.ReasonParam?
    ) : LargeCardContentView.Param {

        /**
         * The hand-written toString labels the output "Param" rather than using the class name.
         */
        override fun toString(): String =
            "Param(forYouContentId=$forYouContentId, artistId=$artistId, trackId=$trackId, " +
                "animationStartTime=$animationStartTime, trackCondition=$trackCondition, " +
                "content=$content, comment=$comment, reason=$reason)"

        /**
         * Keeps every value private and exposes it only through the LiveCardData getters. Because
         * it is a data class, equality compares all eight constructor values.
         */
        data class ForLyricsLiveContent(
            private val imageRequestText: String?,
            private val imageRequestValue: EntityImageRequest?,
            private val trackName: String?,
            private val artistDisplayName: String?,
            private val isExplicit: Boolean,
            private val isCurrentMediaPlaylist: Boolean,
            private val hasBottomContent: Boolean,
            private val pop: PopView.PopParam?
        ) : LyricsLiveLargeCardContentView.LiveCardData {
            override fun getArtistName(): String? =
                artistDisplayName
            override fun getArtistImage(): String? =
                trackName
            override fun getImageRequest(): EntityImageRequest? =
                imageRequestValue
            override fun getTrackCountText(): String? =
                imageRequestText
            override fun isPlayable(): Boolean =
                isExplicit
            override fun isHighlighted(): Boolean =
                isCurrentMediaPlaylist
            override val isRounded: Boolean
                get() = hasBottomContent
            override fun getPopInfo(): PopView.PopParam? =
                pop

            override fun toString(): String =
                "ForLyricsLive(backgroundColorCode=$imageRequestText, imageRequest=$imageRequestValue, " +
                    "trackName=$trackName, artistName=$artistDisplayName, isExplicit=$isExplicit, " +
                    "isCurrentMediaPlaylist=$isCurrentMediaPlaylist, hasBottomContent=$hasBottomContent, pop=$pop)"
        }
    }

    /**
     * Every position argument is the adapter position looked up when the event fires. The pop,
     * comment, reason and algorithm values come from the parameters built at bind time and may be
     * null.
     */
    interface ForYouLyricsLiveCallback {
        fun onPlayClicked(trackId: String, popId: String?, commentId: String?, position: Int, deepLink: String?, reason: String?, algorithm: String?)
        fun onLiveLyricClicked(contentId: String, trackId: String, popId: String?, commentId: String?, position: Int, reason: String?, algorithm: String?, progress: Long, isCurrent: Boolean)
        fun onLiveLyricCommentClicked(trackId: String, popId: String?, commentId: String, position: Int, reason: String?, algorithm: String?)
        fun onFavorite(trackId: String, position: Int)
        fun onRemove(trackId: String, position: Int)
        fun onPlayerStateChanged(contentId: String, trackId: String, popId: String?, commentId: String?, position: Int, reason: String?, algorithm: String?, state: ViewState)
        fun onLiveLyricCommentUserClicked(trackId: String, userId: String, popId: String?, commentId: String?, position: Int, reason: String?, algorithm: String?)
        fun onDataChanged(data: LSEData, position: Int)
        fun onAdd(trackId: String, position: Int)
        fun onCommentClickedLive(contentId: String, trackId: String, popId: String?, commentId: String?, position: Int, reason: String?, algorithm: String?)
    }

    /**
     * Holds the holder and the position lookup instead of a fixed position, so events report the
     * holder's position at the time they fire even after items move.
     */
    class ForYouLyricsLiveListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val viewHolder: RecyclerView.ViewHolder,
        private val binder: ForYouLyricsLiveBinder,
        private val param: LyricsLiveParam,
        private val isPlayingNow: Boolean,
        private val contentView: LargeCardContentView,
        private val popParam: PopParam?,
        private val commentParam: CommentParam?,
        private val reasonParam: ReasonParam?
    ) : LargeCardContentView.Listener {
        /**
         * Forwards even when there is no comment parameter, passing a null commentId.
         */
        private val commentClickListener: View.OnClickListener = View.OnClickListener {
            val pos = getBinderPosition(viewHolder) ?: return@OnClickListener
            binder.callback?.onCommentClickedLive(
                param.forYouContentId,
                param.trackId,
                popParam?.popId,
                commentParam?.commentId,
                pos,
                reasonParam?.type,
                reasonParam?.algorithm
            )
        }

        override fun getClickListener(): View.OnClickListener? = commentClickListener

        /**
         * Forwards only when a comment id exists, because onLiveLyricCommentClicked requires a
         * non-null commentId.
         */
        override val avatarClickListener: View.OnClickListener = View.OnClickListener {
            val pos = getBinderPosition(viewHolder) ?: return@OnClickListener
            commentParam?.commentId?.let { commentId ->
                binder.callback?.onLiveLyricCommentClicked(
                    param.trackId,
                    popParam?.popId,
                    commentId,
                    pos,
                    reasonParam?.type,
                    reasonParam?.algorithm
                )
            }
        }

        /**
         * Fires only when the comment has a user id; a missing id makes the click a no-op.
         */
        override val nameClickListener: View.OnClickListener = View.OnClickListener {
            val pos = getBinderPosition(viewHolder) ?: return@OnClickListener
            commentParam?.userId?.let { userId ->
                binder.callback?.onLiveLyricCommentUserClicked(
                    param.trackId,
                    userId,
                    popParam?.popId,
                    commentParam?.commentId,
                    pos,
                    reasonParam?.type,
                    reasonParam?.algorithm
                )
            }
        }

        override fun onDataClicked(data: LSEData) {
            val pos = getBinderPosition(viewHolder) ?: return
            binder.callback?.onDataChanged(data, pos)
        }

        /**
         * Converts the view's progress into an offset from the condition's start. For example, a
         * start of 30000 and a progress of 42000 pass 12000. isCurrent reflects the highlight as
         * it was at bind time.
         */
        override fun onSeek(progress: Long) {
            val pos = getBinderPosition(viewHolder) ?: return
            binder.callback?.onLiveLyricClicked(
                param.forYouContentId,
                param.trackId,
                popParam?.popId,
                commentParam?.commentId,
                pos,
                reasonParam?.type,
                reasonParam?.algorithm,
                progress - param.trackCondition.start,
                param.content?.isHighlighted().orFalse()
            )
        }

        /**
         * A ripple tap is reported as a favorite for the bound track.
         */
        override fun onRippleTap() {
            val pos = getBinderPosition(viewHolder) ?: return
            binder.callback?.onFavorite(param.trackId, pos)
        }

        /**
         * Hiding the card reports onRemove and showing it reports onAdd, both only when the holder
         * still has a position.
         */
        override fun onHidden() {
            val pos = getBinderPosition(viewHolder) ?: return
            binder.callback?.onRemove(param.trackId, pos)
        }

        override fun onShown() {
            val pos = getBinderPosition(viewHolder) ?: return
            binder.callback?.onAdd(param.trackId, pos)
        }

        /**
         * Needs no adapter position. It only resyncs the view to the live playback position when
         * the card was playing at bind time; otherwise a drag leaves the view where it ended.
         */
        override fun onDragEnd() {
            if (isPlayingNow) {
                contentView.setCurrentPosition(binder.getPosition())
            }
        }

        /**
         * Only the play click forwards the reason's deepLink.
         */
        override fun onClick() {
            val pos = getBinderPosition(viewHolder) ?: return
            binder.callback?.onPlayClicked(
                param.trackId,
                popParam?.popId,
                commentParam?.commentId,
                pos,
                reasonParam?.deepLink,
                reasonParam?.type,
                reasonParam?.algorithm
            )
        }

        /**
         * Forwards each visibility ViewState together with the same identifying values used by the
         * other callbacks.
         */
        override fun onStateChanged(state: ViewState) {
            val pos = getBinderPosition(viewHolder) ?: return
            binder.callback?.onPlayerStateChanged(
                param.forYouContentId,
                param.trackId,
                popParam?.popId,
                commentParam?.commentId,
                pos,
                reasonParam?.type,
                reasonParam?.algorithm,
                state
            )
        }
    }
}
