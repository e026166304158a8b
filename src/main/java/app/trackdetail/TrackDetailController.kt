/*
 * Builds one adapter for the track detail screen from a fixed, ordered list of row binders, and
 * exposes setters that push screen data into those binders. Most setters only forward a value to
 * the header, lyrics card, stats, comment or playlist binders. bindComments, setUserState and
 * setPlaylistTracks also decide which rows are visible. setListener routes row clicks from the
 * binders to one TrackDetailViewListener, and onScrolled drives the header translation and reports
 * the scroll range to that listener.
 */
package app.trackdetail

import android.content.Context
import android.view.View
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.orTrue
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.artwork.ArtworkConfig
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.download.model.DownloadTarget
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.playback.track.PlaybackTrack
import app.playback.track.TrackLabel
import app.playlist.model.Playlist
import f.a.e.i3.user.model.UserRecord
import fm.awa.liverpool.R
import app.events.RealmPage
import app.comment.reply.CommentAdapter
import app.comment.reply.CommentInputLeadItem
import fm.awa.liverpool.ui.comment.CommentSectionTitleStringResource
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MenuLineItem
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.binding2.ImageCallback
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import app.ui.util.getActionBarHeightDp
import app.ui.util.getWindowWidth
import fm.awa.liverpool.ui.common.view.MessageLineView
import app.lyrics.card.LyricsCardAdapter
import app.lyrics.card.LyricsErrorType
import app.playlist.card.PlaylistLineBinder

class TrackDetailController(private val context: Context) {

    /**
     * Used in onScrolled as the content height whenever the header view has no height yet.
     */
    private val screenHeight: Int = context.getWindowWidth()

    /**
     * Action bar height converted from dp to pixels. It is subtracted from the header height when
     * the scroll range is reported.
     */
    private val toolbarHeight: Int = context.dpToPx(context.getActionBarHeightDp()).toInt()

    private val imageLoader = ArtworkConfig(context)

    /**
     * Pixel margin subtracted from the scroll position before it is compared with the header
     * height, which delays the start of the header translation.
     */
    private val parallaxOffset: Int = context.resources.getDimensionPixelSize(R.dimen.content_detail_header_parallax_offset)

    private val headerView: TrackDetailHeaderBinder = TrackDetailHeaderBinder(imageLoader)

    /**
     * The top and bottom spacers start hidden and are shown together with the lyrics card by
     * setUserState.
     */
    private val topSpacer: SpaceLineBinder = SpaceLineBinder(24).apply { visibility = false }
    private val trackSection: LyricsCardAdapter = LyricsCardAdapter(imageLoader, false)
    private val bottomSpacer: SpaceLineBinder = SpaceLineBinder(16).apply { visibility = false }
    private val trackInfoSection: TrackDetailStatBinder = TrackDetailStatBinder(context)
    private val creditSection: MenuLineItem = MenuLineItem(context.getString(fm.awa.common.R.string.track_detail_credit_title))
    /**
     * Starts visible, with the title resolved for a count of zero; bindComments replaces the title
     * once comment data arrives. An unresolved string falls back to an empty title.
     */
    private val commentTitle = SectionHeaderBinder(
        CommentSectionTitleStringResource(0).resolve(context) ?: "",
        Padding.fromResourceIds(context, topId = R.dimen.padding_40, bottomId = R.dimen.padding_8),
    ).apply { visibility = true }
    private val commentSection: CommentInputLeadItem = CommentInputLeadItem(imageLoader)
    private val commentPreview: CommentAdapter = CommentAdapter(context, imageLoader)
    private val commentFooter = SeeAllLineBinder()
    private val commentUnavailableMessage: MessageLineItem = MessageLineItem(
        messageResId = fm.awa.common.R.string.comment_section_not_available_track,
        padding = Padding.fromResourceIds(context, leftId = R.dimen.padding_20, rightId = R.dimen.padding_20, bottomId = R.dimen.padding_8),
        gravity = MessageLineView.Alignment.START,
        colorResId = fm.awa.common.R.color.gray_aaa,
    )
    private val playlistTitle = SectionHeaderBinder(
        context.getString(fm.awa.common.R.string.track_detail_track_playlist_title),
        Padding.fromResourceIds(context, topId = R.dimen.padding_40, bottomId = R.dimen.padding_8),
    )
    private val playlistSection: PlaylistLineBinder = PlaylistLineBinder(context.applicationContext, imageLoader, true, false)
    private val playlistFooter = SeeAllLineBinder()

    /**
     * Rows are drawn in the order of this list, so moving an entry moves its row on screen. The
     * unnamed SpaceLineBinder entries are fixed gaps that no setter can hide.
     */
    val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf(
                headerView,
                topSpacer,
                trackSection,
                bottomSpacer,
                SpaceLineBinder(8),
                trackInfoSection,
                SpaceLineBinder(16),
                creditSection,
                commentTitle,
                commentSection,
                commentPreview,
                commentFooter,
                commentUnavailableMessage,
                playlistTitle,
                playlistSection,
                playlistFooter,
                SpaceLineBinder(40),
            )
        )
    )

    private var listener: TrackDetailView.TrackDetailViewListener? = null

    /**
     * Null while the header view has not been created, so callers must handle a missing
     * shared-element list.
     */
    val sharedViews: List<View>?
        get() = headerView.getHeaderView()?.sharedViews

    /**
     * Comments count as moderated when the status is flagged or missing; the total is then forced
     * to zero and only the not-available message is shown. Otherwise the total comes from
     * pagingInfo.offset. With flagged false, offset 12 and limit 5, the header and title show 12,
     * and the preview gets the unblocked threads wrapped in a RealmPage of 3. The see-all footer
     * also appears, because 5 is greater than 3.
     */
    fun bindComments(target: CommentTarget?, status: CommentModeration?, comments: CommentWithTopReplies?, pagingInfo: PagingInfo?) {
        val moderation = status?.flagged.orTrue()
        val numTotalComments = if (moderation || pagingInfo == null) 0L else pagingInfo.offset

        headerView.commentCount = numTotalComments
        headerView.commentTargetStatus = status
        commentTitle.title = CommentSectionTitleStringResource(numTotalComments).resolve(context)
        commentSection.commentTarget = target
        commentPreview.commentTarget = target

        if (moderation) {
            commentSection.visibility = false
            commentPreview.setItems(null)
            commentFooter.visibility = false
            commentUnavailableMessage.visibility = true
        } else {
            commentSection.visibility = true
            commentPreview.setItems(comments?.findUnblockedThreads()?.let { RealmPage(it, 3L) }?.results)
            commentFooter.visibility = (pagingInfo?.limit ?: 0L) > 3L
            commentUnavailableMessage.visibility = false
        }
    }

    fun setHeaderVisible(visible: Boolean) {
        headerView.isCommentFeatureDiscover = visible
    }

    fun setPlayingState(state: MediaPlayingState?) {
        headerView.currentMediaPlayingState = state
        playlistSection.currentMediaPlayingState = state
    }

    fun setTrackId(trackId: Long) {
        trackSection.setCurrentPosition(trackId)
    }

    fun setDownloadProgress(progress: DownloadTrackProgress?) {
        headerView.downloadTrackProgress = progress
    }

    fun setDownloadEnabled(available: Boolean) {
        headerView.favorite = available
    }

    fun setHeaderState(imageCallback: ImageCallback?) {
        headerView.imageCallback = imageCallback
    }

    /**
     * Each callback below captures the listener passed to this call, not the field, so calling
     * setListener again rebinds every row. Passing null turns all of them into no-ops through the
     * safe calls.
     */
    fun setListener(listener: TrackDetailView.TrackDetailViewListener?) {
        this.listener = listener

        headerView.listener = listener
        trackSection.listener = object : LyricsCardAdapter.SharedViewsListener {
            override fun onSharedViewsClick(sharedElementViewRefs: List<TransitionViewRef>) {
                listener?.updateItems(sharedElementViewRefs)
            }
        }
        trackInfoSection.listener = listener
        creditSection.listener = View.OnClickListener { listener?.onShare() }
        commentSection.listener = View.OnClickListener { listener?.onRetry() }
        commentPreview.listener = listener
        commentFooter.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                listener?.onClose()
            }
        })
        playlistSection.listener = object : PlaylistLineBinder.PlaylistLineListener {
            override fun onItemAction(playlistId: String, position: Int) {
                listener?.openPage(playlistId, position)
            }

            override fun onItemMenuAction(playlistId: String, position: Int) {
                listener?.openUrl(playlistId, position)
            }
        }
        playlistFooter.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                listener?.onPlayClick()
            }
        })
    }

    /**
     * Lyrics that are null or have no content hide the lyrics card and both spacers around it.
     * Otherwise all three are shown with the new lyrics.
     */
    fun setUserState(lyrics: TimedLyrics?) {
        val hasContent = lyrics?.hasContent().orFalse()

        topSpacer.visibility = hasContent
        trackSection.visibility = hasContent
        trackSection.lyrics = lyrics
        bottomSpacer.visibility = hasContent
    }

    fun setCommentInfo(user: UserRecord?) {
        commentSection.user = user
        commentPreview.myUserId = user?.id
    }

    fun setPlaylistType(playlistType: MediaPlaylistType?) {
        headerView.mediaPlaylistType = playlistType
    }

    fun setPlaylistState(target: DownloadTarget?) {
        headerView.pendingDownload = target
    }

    /**
     * The header is translated only once its height is known and smaller than scrollY minus
     * parallaxOffset. With a 600 px header and a 100 px offset, scrollY 800 translates it and
     * scrollY 650 does not. The range passed to scrollTo is the header height, or screenHeight
     * before layout, minus the toolbar height, and never below 1. For example, 600 minus a 56 px
     * toolbar gives 544.
     */
    fun onScrolled(transitionOffset: Int, scrollY: Int) {
        val currentOffset = headerView.getViewHeight()
        val shouldApplyParallaxOffset = currentOffset != null && currentOffset < scrollY - parallaxOffset
        if (shouldApplyParallaxOffset) {
            headerView.setHeaderTranslation(transitionOffset)
        }

        val contentHeight = headerView.getViewHeight() ?: screenHeight
        listener?.scrollTo(transitionOffset, Math.max(1, contentHeight - toolbarHeight))
    }

    fun setImageRequest(imageRequest: EntityImageRequest?) {
        headerView.thumbnailImageRequest = imageRequest
    }

    fun setTrack(track: PlaybackTrack?) {
        headerView.track = track
        trackSection.track = track
        trackInfoSection.track = track
        // The playlist section is keyed by this track's trackId, and a null track sets its
        // playlist type to null.
        playlistSection.mediaPlaylistType = track?.let { MediaPlaylistType.TrackAppearedPlaylist(track.trackId) }
    }

    fun setArtistInfo(userArtist: TrackLabel?) {
        headerView.trackDetail = userArtist
    }

    /**
     * The section title shows only for a non-null, non-empty list. The rows come from a RealmPage
     * of 3, and the see-all footer follows its hasMore flag. A null list hides the title and
     * footer and passes null rows.
     */
    fun setPlaylistTracks(trackArtwork: io.realm.RealmList<Playlist>?) {
        val results = trackArtwork?.let { RealmPage(it, 3L) }

        playlistTitle.visibility = trackArtwork != null && !trackArtwork.isEmpty()
        playlistSection.setItems(results?.results)
        playlistFooter.visibility = results?.hasMore.orFalse()
    }

    fun onSharedElementsChanged(type: LyricsErrorType?) {
    }
    companion object
}
