/*
 * Turns each CommentSummary into an immutable Param snapshot and binds it to an EntityHeaderView,
 * along with listeners that forward user actions and visibility changes to the callbacks
 * registered through setCallbacks. bindView drives the flow: createParam builds the header,
 * playback and author fields from the item, the current playing state and the constructor options.
 * The view then receives the Param, a CommentActionListener and, if an in-view callback exists at
 * bind time, a CommentInViewListener. Both listeners keep the Param from bind time, look up the
 * holder's position again when an event fires, and drop the event when that lookup yields null.
 */
package app.comment.reply

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.card.releasedYear
import app.artwork.ArtworkConfig
import app.comment.model.CommentSummary
import app.comment.model.CommentTargetRef
import app.inview.InViewDetector
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton

/**
 * Binds a CommentSummary to a EntityHeaderView. The header, play state and author fields are
 * computed on each bind.
 */
class CommentSummaryAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val showUserName: Boolean,
    private val getMediaPlaylistType: (CommentTarget, commentId: String) -> MediaPlaylistType?
) : ViewBinder<CommentSummary, EntityHeaderView>() {

    /**
     * Receives visibility changes for bound comments, with the position resolved at the moment the
     * change is reported.
     */
    interface InViewCallback {
        fun onInViewChanged(commentId: String, position: Int, state: InViewDetector.ViewState)
    }

    /**
     * Receives user actions on a bound comment; every call carries the comment id and the position
     * looked up at click time, and some also carry the target or the requested toggle state.
     */
    interface CommentActionCallback {
        fun onUserClicked(commentId: String, target: CommentTarget, position: Int)

        fun onTextClicked(commentId: String, userId: String?, position: Int)
        fun onPlayPauseClicked(commentId: String, target: CommentTarget, position: Int, playState: PlayPauseButton.PlayState)

        fun onOptionsClicked(commentId: String, target: CommentTarget, position: Int)
        fun onHeaderClicked(commentId: String, position: Int)

        /**
         * willLike and willDislike are the inverse of the state captured at bind, that is, the
         * state the click asks for.
         */
        fun onLikeClicked(commentId: String, position: Int, willLike: Boolean)
        fun onDislikeClicked(commentId: String, position: Int, willDislike: Boolean)
        fun onReplyClicked(commentId: String, position: Int)
    }

    /**
     * Read during each bind for both playback flags; while it is null, isCurrentMediaPlaylist and
     * isPlayerPlaying both come out false.
     */
    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)

    /**
     * One item's values at bind time; commentId, target and userId are kept for the listeners, and
     * the overridden fields feed the view.
     */
    internal data class Param(
        val commentId: String,
        val target: CommentTarget?,
        val userId: String?,
        override val header: EntityHeaderView.HeaderParam.HeaderImage?,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val comment: String,
        override val userName: String?,
        override val isOfficial: Boolean,
        override val isLiked: Boolean,
        override val likeCount: Long,
        override val isDisliked: Boolean,
        override val dislikeCount: Long,
        override val postedAt: String
    ) : EntityHeaderView.HeaderParam

    /**
     * Builds the header for the target's kind from the matching entity on the ref. It returns null
     * when the ref or its kind is null or the matching entity is missing, and it logs an error and
     * returns null for any other kind.
     */
    private fun createHeader(target: CommentTargetRef?): EntityHeaderView.HeaderParam.HeaderImage? {
        return when (target?.commentTarget) {
            is CommentTarget.ForAlbum -> {
                val album = target?.album ?: return null
                EntityHeaderView.HeaderParam.HeaderImage.ForAlbum(
                    imageRequest = EntityImageRequest.from(album, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                    name = album.title,
                    artistName = album.ownerInfo?.getName(),
                    releasedYear = album.releasedYear(),
                    isDownloaded = album.isOfflineAlbum,
                    isExplicit = album.dirty
                )
            }
            is CommentTarget.ForTrack -> {
                val track = target?.track ?: return null
                EntityHeaderView.HeaderParam.HeaderImage.ForTrack(
                    imageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                    name = track.title,
                    artistName = track.artist?.getName(),
                    isDownloaded = track.checkHidden(),
                    isExplicit = track.checkShuffled()
                )
            }
            is CommentTarget.ForArtist -> {
                val artist = target?.artist ?: return null
                EntityHeaderView.HeaderParam.HeaderImage.ForArtist(
                    imageRequest = EntityImageRequest.from(artist, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                    name = artist.getName()
                )
            }
            is CommentTarget.ForPlaylist -> {
                // Playlists use the EntityImageRequest.from overload without an ImageSize, unlike
                // the album, track and artist branches.
                val playlist = target?.playlist ?: return null
                EntityHeaderView.HeaderParam.HeaderImage.ForPlaylist(
                    imageRequest = EntityImageRequest.from(playlist, entityImageRequestConfig),
                    name = playlist.title,
                    userName = playlist.creator?.let { UserNames.getDetailUserName(it, context) },
                    isDownloaded = playlist.isPinned
                )
            }
            else -> {
                timber.log.Timber.e("unknown comment target info")
                null
            }
        }
    }

    /**
     * True only when the item has a target, the playing state has a playlist type, and the type
     * returned for this target and summary id equals it; with no playing state the let is skipped
     * and orFalse yields false.
     */
    private fun isCurrentMediaPlaylist(item: CommentSummary): Boolean {
        val target = item.target?.commentTarget ?: return false

        return currentMediaPlayingState?.mediaPlaylistType?.let { it == getMediaPlaylistType(target, item.summaryId) }.orFalse()
    }

    /**
     * Missing content, author or stats fall back to empty text, null and 0. When showUserName is
     * false, userName becomes null and isOfficial false even if an author is present.
     */
    private fun createParam(item: CommentSummary): Param {
        return Param(
            commentId = item.summaryId,
            target = item.target?.commentTarget,
            userId = item.author?.id,
            header = createHeader(item.target),
            isCurrentMediaPlaylist = isCurrentMediaPlaylist(item),
            isPlayerPlaying = currentMediaPlayingState?.isPlaying.orFalse(),
            comment = item.content.removeLineFeedThenTrim() ?: "",
            userName = item.author?.let { UserNames.getDetailUserName(it, context) }?.takeIf { showUserName },
            isOfficial = item.author?.isOfficial?.takeIf { showUserName }.orFalse(),
            isLiked = item.isPinned,
            likeCount = item.stats?.viewCount ?: 0L,
            isDisliked = item.isDeleted,
            dislikeCount = item.stats?.replyCount ?: 0L,
            postedAt = item.formatCreatedAt(context)
        )
    }

    /**
     * Forwards a visibility change only when the holder still resolves to a position and an
     * in-view callback is set at that moment.
     */
    private class CommentInViewListener(
        private val getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: CommentSummaryAdapter,
        private val param: Param,
    ) : InViewDetector.Listener {

        override fun onStateChanged(state: InViewDetector.ViewState) {
            getBinderPosition(holder)?.let { position -> adapter.inViewCallback?.onInViewChanged(param.commentId, position, state) }
        }
    }

    /**
     * Routes each header event to one action callback, using the Param from the bind that created
     * this listener.
     */
    private class CommentActionListener(
        private val param: Param,
        private val getBinderPosition: (viewHolder: RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: CommentSummaryAdapter,
    ) : EntityHeaderView.HeaderListener {

        /**
         * Play/pause requests are dropped for comments without a target, since the callback
         * requires one.
         */
        override fun onPlayPauseRequested(playState: PlayPauseButton.PlayState) {
            val target = param.target ?: return
            getBinderPosition(holder)?.let { position -> adapter.actionCallback?.onPlayPauseClicked(param.commentId, target, position, playState) }
        }

        /**
         * These initializers run once per listener, and each handler reads adapter.actionCallback
         * only when clicked. The playlist, artist, album and track slots are wired to the options,
         * user, header and reply actions respectively.
         */
        override val playlistClickListener = handleOptionsClick()
        override val artistClickListener = handleUserClick()
        override val albumClickListener = handleHeaderClick()
        override val trackClickListener = handleReplyClick()
        override val likeClickListener = handleLikeClick()
        override val dislikeClickListener = handleDislikeClick()
        override val moreClickListener = handleTextClick()

        private fun handleReplyClick(): View.OnClickListener {
            return View.OnClickListener {
                getBinderPosition(holder)?.let { position -> adapter.actionCallback?.onReplyClicked(param.commentId, position) }
            }
        }

        private fun handleDislikeClick(): View.OnClickListener {
            return View.OnClickListener {
                // Example: a comment bound with isDisliked false reports willDislike true on every
                // click until the item is bound again, because param is not updated here.
                getBinderPosition(holder)?.let { position -> adapter.actionCallback?.onDislikeClicked(param.commentId, position, !param.isDisliked) }
            }
        }

        private fun handleOptionsClick(): View.OnClickListener {
            return View.OnClickListener {
                // Options need a target, so clicks on comments without one do nothing.
                val target = param.target ?: return@OnClickListener
                getBinderPosition(holder)?.let { position -> adapter.actionCallback?.onOptionsClicked(param.commentId, target, position) }
            }
        }

        private fun handleLikeClick(): View.OnClickListener {
            return View.OnClickListener {
                getBinderPosition(holder)?.let { position -> adapter.actionCallback?.onLikeClicked(param.commentId, position, !param.isLiked) }
            }
        }

        private fun handleUserClick(): View.OnClickListener {
            return View.OnClickListener {
                // The user action also requires a target; without one the click is ignored.
                val target = param.target ?: return@OnClickListener
                getBinderPosition(holder)?.let { position -> adapter.actionCallback?.onUserClicked(param.commentId, target, position) }
            }
        }

        private fun handleHeaderClick(): View.OnClickListener {
            return View.OnClickListener {
                getBinderPosition(holder)?.let { position -> adapter.actionCallback?.onHeaderClicked(param.commentId, position) }
            }
        }

        private fun handleTextClick(): View.OnClickListener {
            return View.OnClickListener {
                // Text clicks are ignored for comments without a target
                param.target ?: return@OnClickListener
                // userId is null here when the summary had no author.
                getBinderPosition(holder)?.let { position -> adapter.actionCallback?.onTextClicked(param.commentId, param.userId, position) }
            }
        }
    }

    /**
     * Layout resource reported to the ViewBinder base class.
     */
    override val layoutResId = R.layout.comment_summary_view

    /**
     * The view is constructed in code from the context.
     */
    override fun createView(context: Context): EntityHeaderView {
        return EntityHeaderView(context)
    }

    override fun bindView(
        view: EntityHeaderView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?
    ) {
        // When getItem yields nothing for this position, binding stops and the view keeps its
        // previous param and listeners.
        val param = getItem(position)?.let { createParam(it) } ?: return

        view.setParam(param)
        view.setListener(CommentActionListener(param, getBinderPosition, holder, this))
        // Setting null when no callback exists keeps a recycled view from carrying an in-view
        // listener from an earlier bind.
        if (inViewCallback != null) {
            view.setInViewListener(CommentInViewListener(getBinderPosition, holder, this, param))
        } else {
            view.setInViewListener(null)
        }
    }

    /**
     * Both callbacks are read at event time, so they can be set before or after views are bound.
     */
    private var actionCallback: CommentActionCallback? = null
    private var inViewCallback: InViewCallback? = null

    /**
     * Replaces both callbacks together; omitting inView clears any earlier in-view callback. Bound
     * views only gain or lose their in-view listener at their next bind.
     */
    fun setCallbacks(action: CommentActionCallback?, inView: InViewCallback? = null) {
        actionCallback = action
        inViewCallback = inView
    }
}
