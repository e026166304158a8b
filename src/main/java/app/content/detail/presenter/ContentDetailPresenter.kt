/*
 * Builds the scrolling playlist detail list as one BinderAdapter over a CompositeBinder that
 * stacks the header, track rows, featured-artist carousel, stats, tags, comment block and
 * related-playlist carousel in a fixed order. Setters push incoming data into the section binders,
 * and some of them send one value to several sections, such as playing state, the playlist and the
 * track list. bindView connects every section's callbacks to a PlaylistDetailScreen, and
 * onScrolled drives the header parallax and reports progress through the stored view. bindComments
 * decides from moderation data whether the comment input and threads or the not-available message
 * is shown.
 */
package app.content.detail.presenter

import android.content.Context
import android.view.View
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.comment.reply.CommentAdapter
import app.comment.reply.CommentInputLeadItem
import app.content.DownloadedContentChecker
import app.events.RealmPage
import app.playlist.card.PlaylistAdapter
import app.playlist.model.Playlist
import app.playlist.model.RelatedPlaylists
import app.playlist.trackline.PlaylistTrackAdapter
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.FlexBoxSection
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.tag.model.PlaylistTagAll
import app.tag.view.TagListAdapter
import app.playback.track.PlaybackTrack
import app.ui.adapter.FlexBoxView
import app.ui.binding2.ImageCallback
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.getWindowWidth
import app.artwork.ArtworkConfig
import app.download.model.DownloadTarget
import f.a.e.i3.user.model.UserRecord
import fm.awa.common.R as CommonR
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.orTrue
import fm.awa.data.artist.dto.FeaturedArtists
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.CommentSectionTitleStringResource
import fm.awa.liverpool.ui.common.view.MessageLineView
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import io.realm.RealmList

/**
 * The context is kept for the presenter's lifetime because bindComments resolves the comment
 * section title with it on every call, not only at construction.
 */
class ContentDetailPresenter(private val context: Context) {
    /**
     * A single ArtworkConfig instance is shared by the header, track rows, artist carousel, stats,
     * comment items and related playlist cards.
     */
    private val imageLoader = ArtworkConfig(context)
    private val playerHeader = PlaylistDetailHeaderBinder(context, imageLoader)
    private val emptyState = SpaceLineBinder(SPACE_8DP)
    private val commentSection = PlaylistTrackAdapter(imageLoader)

    private val featuredArtistAdapter = FeaturedArtistAdapter(imageLoader)
    private val artistSection = CarouselBinder(featuredArtistAdapter, Padding.fromResourceIds(context, R.dimen.padding_16, R.dimen.padding_16, R.dimen.padding_16, R.dimen.padding_40, R.dimen.padding_12))

    private val sharedViews = PlaylistDetailStatPresenter(context, imageLoader)

    private val tagAdapter = TagListAdapter()
    private val featuredSection = FlexBoxSection(tagAdapter, Padding.fromDpIds(context, TAG_PADDING_DP, TAG_PADDING_DP, TAG_PADDING_DP), FlexBoxView.Gravity.START)
    /**
     * The title starts as the zero-count string and is visible from the start; bindComments
     * replaces it with the string for the real count.
     */
    private val titleSection = SectionHeaderBinder(CommentSectionTitleStringResource(0).resolve(context).orEmpty(), Padding.fromResourceIds(context, topId = R.dimen.padding_40, bottomId = R.dimen.padding_16)).apply {
        visibility = true
    }

    private val commentLine = CommentInputLeadItem(imageLoader)
    private val commentButton = CommentAdapter(context, imageLoader)
    private val parallaxState = SeeAllLineBinder()
    /**
     * The visibility of this message is always set opposite to commentLine in bindComments, so
     * exactly one of the two shows after a bind.
     */
    val noCommentLine = MessageLineItem(CommonR.string.comment_section_not_available_playlist, Padding.fromResourceIds(context, leftId = R.dimen.padding_20, rightId = R.dimen.padding_20, bottomId = R.dimen.padding_8), MessageLineView.Alignment.START, CommonR.color.gray_aaa)

    private val relatedTitle = SectionHeaderBinder(context.getString(CommonR.string.playlist_detail_related_playlists_title), Padding.fromResourceIds(context, topId = R.dimen.padding_40, bottomId = R.dimen.padding_16))
    private val playlistSection = CarouselBinder(PlaylistAdapter(context.applicationContext, imageLoader, PlaylistAdapter.SizeType.SMALL), Padding.fromResourceIds(context, leftId = R.dimen.padding_16, rightId = R.dimen.padding_16, spaceId = R.dimen.padding_12))

    /**
     * The argument order here is the on-screen order of sections; the two inline SpaceLineBinders
     * have no field, so no setter ever changes them.
     */
    private val adapterItems = CompositeBinder(playerHeader, emptyState, commentSection, artistSection, sharedViews, SpaceLineBinder(SPACE_8DP), featuredSection, titleSection, commentLine, commentButton, parallaxState, noCommentLine, relatedTitle, playlistSection, SpaceLineBinder(SPACE_40DP))

    private val headerParallaxOffset = context.resources.getDimensionPixelSize(R.dimen.content_detail_header_parallax_offset)
    /**
     * The window width is read once at construction and passed to setProgress on every scroll as
     * the reference distance.
     */
    private val headerOffset = context.getWindowWidth()
    var view: PlaylistDetailScreen? = null
    val adapter = BinderAdapter(adapterItems)

    /**
     * Returns null until the header binder has created its view.
     */
    fun getSharedViews(): List<View>? {
        return playerHeader.view?.sharedViews
    }

    fun bindComments(target: CommentTarget?, moderation: CommentModeration?, commentsBinder: CommentWithTopReplies?, commentPaging: PagingInfo?) {
        // orTrue treats missing moderation as flagged, so a null moderation hides the comment
        // input and shows the not-available message.
        val isBlocked = moderation?.flagged.orTrue()
        // The count comes from commentPaging.offset. For example, an unflagged target with offset
        // 12 gives the header 12 and a title for 12, while a flagged target or null paging gives
        // 0.
        val totalComments = if (isBlocked || commentPaging == null) 0L else commentPaging.offset
        playerHeader.commentCount = totalComments
        playerHeader.commentTargetStatus = moderation

        titleSection.title = CommentSectionTitleStringResource(totalComments).resolve(context)

        commentLine.commentTarget = target
        commentButton.commentTarget = target
        // In the blocked branch, passing null clears any previously shown threads, so stale
        // comments from an earlier bind do not remain.
        if (isBlocked) {
            commentLine.visibility = false
            commentButton.setItems(null)
            parallaxState.visibility = false
            noCommentLine.visibility = true
        } else {
            commentLine.visibility = true
            // Only the first three threads are shown inline; "see all" appears when there are more
            val blockedThreads = commentsBinder?.findUnblockedThreads()?.let { RealmPage(it, 3L) }
            // When commentsBinder is null, blockedThreads is null and the thread list is cleared,
            // the same as in the blocked case.
            commentButton.setItems(blockedThreads?.results)
            // The see-all line depends on limit, not on offset. For example, limit 5 shows it,
            // while limit 3 or null paging hides it.
            parallaxState.visibility = (commentPaging?.limit ?: 0L) > 3L
            noCommentLine.visibility = false
        }
    }

    fun setCommentsLoading(isDiscover: Boolean) { playerHeader.isCommentFeatureDiscover = isDiscover }

    /**
     * One playing state reaches the header, the track rows and every related-playlist card, so
     * play buttons across the screen stay in step.
     */
    fun setPlayingState(mediaPlayingState: MediaPlayingState?) {
        playerHeader.currentMediaPlayingState = mediaPlayingState
        commentSection.currentMediaPlayingState = mediaPlayingState
        playlistSection.runOnInnerBinder { currentMediaPlayingState = mediaPlayingState }
    }

    fun setPlaybackInfo(checker: DownloadedContentChecker?) { commentSection.downloadedContentChecker = checker }

    fun setFeaturedArtists(artistList: FeaturedArtists?) {
        artistSection.runOnInnerBinder { artists = artistList?.artists }
    }

    fun setHeaderData(imageCallback: ImageCallback?) { playerHeader.dataListener = imageCallback }

    fun setHeaderVisible(visible: Boolean) { playerHeader.isPlaylistFavorite = visible }

    /**
     * Each listener captures the presenterView argument, not the view field, so every callback
     * calls the screen passed to the latest bindView; binding null makes them do nothing.
     */
    fun bindView(presenterView: PlaylistDetailScreen?) {
        view = presenterView

        playerHeader.listener = presenterView

        commentSection.trackActionListener = (object : PlaylistTrackAdapter.TrackActionListener {
            // The elvis to Unit lets these expression-bodied overrides return Unit when no screen
            // is bound.
            override fun onTrackClicked(trackId: String, position: Int) = presenterView?.showTitle(trackId, position)?:Unit

            override fun onTrackMenuOpened(trackId: String, position: Int) = presenterView?.onTrackRemoved(trackId, position)?:Unit
        })
        sharedViews.listener = object : PlaylistDetailStatPresenter.PresenterListener {
            override fun onSecondaryClick() = presenterView?.onBackPressed()?:Unit

            override fun onPrimaryClick() = presenterView?.showEmptyState()?:Unit
        }
        artistSection.runOnInnerBinder {
            listener = (object : FeaturedArtistAdapter.ItemClickListener {
                override fun onArtistClick(memberId: String, position: Int, sharedElements: List<TransitionViewRef>, forArtist: EntityImageRequest.ForArtist?) {
                    presenterView?.showArtistInfo(memberId, position, forArtist, sharedElements)
                }
            })
        }
        // A click on the comment input row goes through dispatchClose, which calls clearSelection
        // on the bound screen.
        commentLine.listener = View.OnClickListener { view -> dispatchClose(presenterView, view) }
        commentButton.listener = presenterView
        parallaxState.setListeners(object : SeeAllLineBinder.SeeAllListener {
            // The see-all row calls resetView on the screen.
            override fun onClick() = presenterView?.resetView()?:Unit
        })
        playlistSection.runOnInnerBinder {
            setListeners(object : PlaylistAdapter.PlaylistItemListener {
                override fun onSharedElementsClick(id: String, position: Int, sharedElements: List<TransitionViewRef>, forPlaylist: EntityImageRequest.ForPlaylist?) {
                    presenterView?.showPlaylistInfo(id, position, forPlaylist, sharedElements)
                }

                override fun onPlayPauseClick(id: String, position: Int, playState: PlayPauseButton.PlayState) {
                    presenterView?.updatePlayButton(id, position, playState)
                }
            })
        }
        // Tag clicks from the flexbox section go straight to the screen.
        featuredSection.withBinder { it.listener = presenterView }
    }

    fun setMyUser(user: UserRecord?) {
        commentLine.user = user
        commentButton.myUserId = user?.id
    }

    fun setMediaPlaylistType(mediaQueue: MediaPlaylistType?) {
        playerHeader.mediaPlaylistType = mediaQueue
        commentSection.mediaPlaylistType = mediaQueue
    }

    fun setTrackSource(pendingDownload: DownloadTarget?) { playerHeader.pendingDownload = pendingDownload }

    /**
     * The playlist is shared by the header, track rows and stats. The related carousel gets a
     * MediaPlaylistType keyed by this playlist's id, or null when the playlist is null.
     */
    fun setPlaylistRelated(playlist: Playlist?) {
        playerHeader.playlist = playlist
        commentSection.ranking = playlist?.image
        commentSection.mediaPlaylistId = playlist?.id
        sharedViews.playlist = playlist
        playlistSection.runOnInnerBinder {
            mediaPlaylistType = (playlist?.let { _playlist ->
                MediaPlaylistType.PlaylistRelatedPlaylist(_playlist.id)
            })
        }
    }

    /**
     * Only the tags list is used from the argument; a null argument clears the tags.
     */
    fun setCommentTarget(cmt: PlaylistTagAll?) {
        featuredSection.withBinder { it.tags = cmt?.tags }
    }

    fun setRelatedPlaylists(relatedPlaylists: RelatedPlaylists?) {
        // The related header shows only when the list is non-empty; orFalse turns a null list into
        // hidden.
        relatedTitle.visibility = relatedPlaylists?.playlists?.isNotEmpty().orFalse()
        playlistSection.runOnInnerBinder { setItems(relatedPlaylists?.playlists) }
    }

    /**
     * The header offset moves only when the header height is known and below maxScroll minus
     * headerParallaxOffset. For example, maxScroll 2000 and an offset of 300 require a height
     * under 1700; otherwise only the progress call runs.
     */
    fun onScrolled(scrollY: Int, maxScroll: Int) {
        if (playerHeader.viewHeight?.let {
                    it < (maxScroll - headerParallaxOffset)
                }.orFalse())
            playerHeader.setScrollOffset(scrollY)
        // Progress is reported on every scroll, whether or not the header moved.
        view?.setProgress(scrollY, headerOffset)
    }

    fun setPlaylistImage(image: EntityImageRequest.ForPlaylist?) { playerHeader.thumbnailRequest = image }

    /**
     * The flag passed here switches the tap guide on the track rows.
     */
    fun setPlaybackEnabled(enabled: Boolean) { commentSection.isTapGuideActive = enabled }

    /**
     * The same track list feeds the header, track rows and stats; the spacer below the header
     * shows only when at least one track exists.
     */
    fun setArtists(tracks: RealmList<PlaybackTrack>?) {
        playerHeader.tracks = tracks
        emptyState.visibility = tracks?.isNotEmpty().orFalse()
        commentSection.setItems(tracks)
        sharedViews.tracks = tracks
    }

    companion object {
        private const val SPACE_8DP = 8
        private const val SPACE_40DP = 40
        private const val TAG_PADDING_DP = 10

        /**
         * Nothing happens when no screen is bound, because the call is skipped on null.
         */
        private fun dispatchClose(content: PlaylistDetailScreen?, view: View) {
            content?.clearSelection()
        }
    }
}
