/*
 * Builds the scrolling artist detail list. One CompositeBinder stacks a header, a shuffle row and
 * titled sections for tracks, albums, playlists, packages, comments and related artists, and a
 * BinderAdapter exposes that stack to a RecyclerView. Callers give the adapter, span lookup and
 * decoration to a two-column grid. They then push data through the set* methods; each fills its
 * sections and shows or hides their header and see-all rows based on the data size. Assigning
 * menuActions routes the click callbacks of the header, shuffle row and list sections to that one
 * object, and onScrolled drives header parallax and reports each scroll offset back to it.
 */
package app.artist.detail

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.discovery.model.ArtistAlbumsEntity
import app.discovery.model.ArtistCoverEntity
import app.discovery.model.ArtistEntity
import app.discovery.model.ArtistBioEntity
import app.artwork.ArtworkConfig
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.playback.track.PlaybackTrack
import app.playlist.model.PlaylistPackage
import f.a.e.i3.user.model.UserRecord
import app.artist.list.ArtistCardAdapter
import app.artist.albums.AlbumCardAdapter
import app.comment.reply.CommentAdapter
import app.comment.reply.CommentInputLeadItem
import app.ui.pager.BinderAdapter
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.binding2.ImageCallback
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth
import app.playlist.card.PlaylistAdapter
import app.playlist.card.PlaylistLineBinder
import app.playlist.adapter.PlaylistPackageAdapter
import app.player.shuffle.ShuffleComponent
import app.playlist.trackline.TrackLineAdapter
import app.content.DownloadedContentChecker
import app.events.RealmPage
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.orTrue
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.ui.comment.CommentSectionTitleStringResource
import fm.awa.liverpool.ui.common.view.MessageLineView
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import io.realm.RealmList
import fm.awa.liverpool.R as LiverpoolR

/**
 * showComments is fixed for the controller's life. When it is false, commentHeader stays hidden
 * from construction, and setComments hides every other comment row whatever data arrives.
 */
internal class ArtistDetailController(
    private val context: Context,
    private val showComments: Boolean
) {
    companion object;

    /**
     * Read once at construction and passed unchanged to menuActions.onItemChanged on every handled
     * scroll.
     */
    private val windowWidth: Int = context.getWindowWidth()

    private val artworkConfig = ArtworkConfig(context.applicationContext)
    /**
     * Subtracted from the collapseTrigger passed to onScrolled to get the header height below
     * which the parallax offset is applied.
     */
    private val headerParallaxOffset: Int = context.resources.getDimensionPixelSize(LiverpoolR.dimen.content_detail_header_parallax_offset)
    private val headerBinder = ArtistDetailHeaderBinder(context.applicationContext, artworkConfig)
    /**
     * Its visibility follows the track list: setTracks shows it only when the track page is not
     * empty.
     */
    private val shuffleComponent = ShuffleComponent()

    private val popularTracksHeader = SectionHeaderBinder(
        context.getString(R.string.artist_detail_popular_tracks),
        Padding.FACTORY.fromResourceIds(
            context, topId = LiverpoolR.dimen.padding_16, bottomId = LiverpoolR.dimen.padding_8
        )
    )
    /**
     * setTracks supplies the rows, and setArtist sets their media playlist id from the artist's
     * id.
     */
    private val popularTracksAdapter =
        TrackLineAdapter(artworkConfig, trackInfoType = TrackLineAdapter.TrackInfoType.LISTEN_COUNT).apply {
            mediaPlaylistType = MediaPlaylistType.ArtistTracks
        }

    private val tracksSeeAll = SeeAllLineBinder(R.string.artist_detail_tracks_see_all)

    private val albumsHeader = SectionHeaderBinder(
        context.getString(R.string.artist_detail_albums),
        Padding.FACTORY.fromResourceIds(
            context, topId = LiverpoolR.dimen.padding_32, bottomId = LiverpoolR.dimen.padding_16
        )
    )
    /**
     * Album cards are the only rows laid out two to a grid row; spanSizeLookup and itemDecoration
     * both pick them out by comparing against this instance.
     */
    private val albumsAdapter = AlbumCardAdapter(
        context.applicationContext, artworkConfig,
        bottomInfoType = AlbumCardAdapter.BottomInfoType.TRACKS_COUNT_AND_RELEASE_DATE
    )

    private val albumsSeeAll = SeeAllLineBinder()


    private val relatedPlaylistsHeader = SectionHeaderBinder(
        context.getString(R.string.artist_detail_related_playlist),
        Padding.FACTORY.fromResourceIds(
            context, topId = LiverpoolR.dimen.padding_32, bottomId = LiverpoolR.dimen.padding_16
        )
    )
    private val playlistsCarousel = CarouselBinder(
        binder = PlaylistAdapter(
            context,
            artworkConfig,
            sizeType = PlaylistAdapter.SizeType.SMALL
        ),
        padding = Padding.FACTORY.fromResourceIds(
            context,
            leftId = LiverpoolR.dimen.padding_16,
            rightId = LiverpoolR.dimen.padding_16,
            bottomId = LiverpoolR.dimen.padding_8,
            spaceId = LiverpoolR.dimen.padding_12
        )
    )

    private val featureHeader = SectionHeaderBinder(
        context.getString(R.string.artist_detail_feature),
        Padding.FACTORY.fromResourceIds(
            context, topId = LiverpoolR.dimen.padding_32, bottomId = LiverpoolR.dimen.padding_16
        )
    )
    private val playlistPackagesAdapter = PlaylistPackageAdapter()
    private val featureSeeAll = SeeAllLineBinder()

    private val appearedPlaylistsHeader = SectionHeaderBinder(
        context.getString(R.string.artist_detail_appeared_playlist),
        Padding.FACTORY.fromResourceIds(
            context, topId = LiverpoolR.dimen.padding_32, bottomId = LiverpoolR.dimen.padding_8
        )
    )
    private val appearedPlaylists = PlaylistLineBinder(context.applicationContext, artworkConfig)

    private val appearedSeeAll = SeeAllLineBinder()

    /**
     * The title is first resolved with a count of 0 and is replaced on each setComments call with
     * the count computed there.
     */
    private val commentHeader = SectionHeaderBinder(
        title = CommentSectionTitleStringResource(0L).resolve(context).orEmpty(),
        padding = Padding.FACTORY.fromResourceIds(
            context, topId = LiverpoolR.dimen.padding_32, bottomId = LiverpoolR.dimen.padding_8
        )
    ).apply {
        // The comment header stays visible even when comments are unavailable, because it sits
        // above the unavailable message. It is hidden when comments are switched off.
        visibility = showComments
    }
    private val commentInput = CommentInputLeadItem(artworkConfig)
    private val commentAdapter = CommentAdapter(context, artworkConfig)
    private val commentSeeAll = SeeAllLineBinder()
    /**
     * Shown only when showComments is true and setComments finds the comments unavailable; in that
     * state it is the only comment row besides the header.
     */
    private val commentUnavailable = MessageLineItem(
        messageResId = R.string.comment_section_not_available_artist,
        padding = Padding.FACTORY.fromResourceIds(
            context, leftId = LiverpoolR.dimen.padding_20, rightId = LiverpoolR.dimen.padding_20, bottomId = LiverpoolR.dimen.padding_8
        ),
        gravity = MessageLineView.Alignment.START,
        colorResId = R.color.gray_aaa
    )

    private val relatedArtistsHeader = SectionHeaderBinder(
        context.getString(R.string.artist_detail_related_artists),
        Padding.FACTORY.fromResourceIds(
            context,
            topId = LiverpoolR.dimen.padding_32,
            bottomId = LiverpoolR.dimen.padding_16
        )
    )
    private val relatedArtistsCarousel = CarouselBinder(
        binder = ArtistCardAdapter(artworkConfig),
        padding = Padding.FACTORY.fromResourceIds(
            context, leftId = LiverpoolR.dimen.padding_16, rightId = LiverpoolR.dimen.padding_16, spaceId = LiverpoolR.dimen.padding_8
        )
    )

    /**
     * Rows appear on screen in this argument order. getBinder and getBinderOffset resolve adapter
     * positions against this sequence, so reordering moves whole sections, and the album grid math
     * follows as long as albumsAdapter stays in the list.
     */
    private val binder: CompositeBinder = CompositeBinder(
        headerBinder,
        SpaceLineBinder(8),
        shuffleComponent,
        popularTracksHeader,
        popularTracksAdapter,
        tracksSeeAll,
        albumsHeader,
        albumsAdapter,
        SpaceLineBinder(8),
        albumsSeeAll,
        relatedPlaylistsHeader,
        playlistsCarousel,
        featureHeader,
        playlistPackagesAdapter,
        featureSeeAll,
        appearedPlaylistsHeader,
        appearedPlaylists,
        appearedSeeAll,
        commentHeader,
        commentInput,
        commentAdapter,
        commentSeeAll,
        commentUnavailable,
        relatedArtistsHeader,
        relatedArtistsCarousel,
        SpaceLineBinder(40)
    )

    private val binderAdapter: BinderAdapter = BinderAdapter(binder)

    // Album cards take one of two grid columns, everything else spans the full width
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // If getBinder throws for a position, the error is logged and the row falls back to the
        // full width of 2 spans instead of crashing the layout pass.
        override fun getSpanSize(position: Int): Int {
            return runCatching<Int> {
                if (binder.getBinder(position) == albumsAdapter) 1 else 2
            }.onFailure { timber.log.Timber.d(it) }.getOrDefault(2)
        }
    }
    /**
     * Adds spacing around album cards only. The pixel sizes are converted from dp once, when the
     * decoration object is created.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        private val sideSpacing = context.dpToPx(16).toInt()
        private val gutter = context.dpToPx(12).toInt()
        private val topSpacing = context.dpToPx(20).toInt()
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Views are recycled between sections, so the rect is cleared first; otherwise a
            // non-album row could keep offsets left over from an album card.
            outRect.setEmpty()

            // A view with no adapter position, such as one being removed, keeps the empty rect.
            val position = (parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return)
            if (binder.getBinder(position) != albumsAdapter) return

            // Converting to an index within the album block makes column parity independent of how
            // many rows sit above it. Index 0 is the left column and index 1 the right.
            val positionInBinder = position - this@ArtistDetailController.binder.getBinderOffset(albumsAdapter)
            // With 16dp sides and a 12dp gutter, a left card gets 16dp outside and 6dp inside, a
            // right card the mirror. Adjacent cards therefore meet with 12dp between them, and
            // both columns get the same total inset.
            if (positionInBinder % 2 == 0) {
                outRect.left = sideSpacing
                outRect.right = gutter / 2
            } else {
                outRect.left = gutter / 2
                outRect.right = sideSpacing
            }
            // Indices 0 and 1 form the first row and get no top gap. From index 2 on, each card
            // gets 20dp above it, which separates the rows.
            if (positionInBinder > 1) {
                outRect.top = topSpacing
            }
        }
    }

    val adapter: BinderAdapter
        get() {
            return binderAdapter
        }

    val decoration: RecyclerView.ItemDecoration
        get() {
            return itemDecoration
        }

    /**
     * Null while the header has no bound view.
     */
    val sharedViews: List<View>?
        get() {
            return headerBinder.getView()?.getSharedViews()
        }

    val spanLookup: GridLayoutManager.SpanSizeLookup
        get() = spanSizeLookup

    /**
     * Each assignment replaces the callbacks of the header, shuffle row and list sections with new
     * ones built around the new value. The anonymous listeners capture value, so assigning null
     * leaves callbacks that do nothing. No section forwards clicks until this is set at least
     * once.
     */
    var menuActions: ArtistMenuActions? = null
        set(value) {
            field = value

            headerBinder.listener = value
            shuffleComponent.listener = value

            // Built anew on every assignment, so the adapter always holds a listener tied to the
            // latest value.
            popularTracksAdapter.listener = 
                object : TrackLineAdapter.TrackActionListener {
                    override fun onTrackClicked(trackId: String, position: Int) {
                        trackId ?: return
                        value?.onOpenLink(id = trackId, position = position)
                    }

                    override fun onTrackMenuClicked(trackId: String, position: Int) {
                        trackId ?: return
                        value?.onOpenComments(id = trackId, position = position)
                    }
                }
            
            tracksSeeAll.setListeners(
                clickListener = object : SeeAllLineBinder.SeeAllListener {
                    override fun onClick() {
                        value?.onRefresh()
                    }
                }
            )

            albumsAdapter.listener = (
                object : AlbumCardAdapter.Listener {
                    override fun onItemClick(
                        sharedElementViewRefs: List<TransitionViewRef>,
                        albumId: String,
                        index: Int,
                        albumImageForAnimation: EntityImageRequest.ForAlbum
                    ) {
                        value?.showAlbumImages(
                            images = sharedElementViewRefs,
                            id = albumId,
                            position = index,
                            forAlbum = albumImageForAnimation
                        )
                    }

                    override fun onPlayPauseClick(albumId: String, index: Int, state: PlayPauseButton.PlayState) {
                        value?.onPlayPauseTrack(id = albumId, position = index, state = state)
                    }
                }
            )

            albumsSeeAll.setListeners(
                clickListener = object : SeeAllLineBinder.SeeAllListener {
                    override fun onClick() {
                        value?.onDismiss()
                    }
                }
            )


            // runOnInnerBinder reaches the PlaylistAdapter wrapped inside the carousel; the same
            // pattern is used for the related-artists carousel below.
            playlistsCarousel.runOnInnerBinder {
                setListeners(
                    playlistItemListener = object : PlaylistAdapter.PlaylistItemListener {
                        override fun onSharedElementsClick(playlistId: String, index: Int, sharedElementViewRefs: List<TransitionViewRef>, playlistImageForAnimation: EntityImageRequest.ForPlaylist?) {
                            value?.showPlaylistImages(id = playlistId, position = index, playlistImageForAnimation = playlistImageForAnimation, sharedElementViewRefs = sharedElementViewRefs)
                        }

                        override fun onPlayPauseClick(playlistId: String, index: Int, state: PlayPauseButton.PlayState) {
                            value?.onPlayPausePlaylist(id = playlistId, position = index, state = state)
                        }
                    }
                )
            }


            appearedPlaylists.listener = (
                object : PlaylistLineBinder.PlaylistLineListener {
                    override fun onItemAction(playlistId: String, index: Int) {
                        value?.openArtistAlbum(id = playlistId, position = index)
                    }

                    override fun onItemMenuAction(playlistId: String, index: Int) {
                        value?.onOpenRadio(id = playlistId, position = index)
                    }
                }
            )

            appearedSeeAll.setListeners(
                clickListener = object : SeeAllLineBinder.SeeAllListener {
                    override fun onClick() {
                        value?.onShowArtist()
                    }
                }
            )

            commentInput.listener = View.OnClickListener {
                value?.onBack()
            }
            // The adapter receives menuActions itself rather than a wrapper, so ArtistMenuActions
            // has to satisfy the comment adapter's listener type.
            commentAdapter.listener = value
            commentSeeAll.setListeners(
                clickListener = object : SeeAllLineBinder.SeeAllListener {
                    override fun onClick() {
                        value?.onShowMore()
                    }
                }
            )

            relatedArtistsCarousel.runOnInnerBinder {
                listener = (
                    object : ArtistCardAdapter.ArtistCardCallback {
                        override fun onCardClick(artistId: String, index: Int, sharedElementViewRefs: List<TransitionViewRef>, artistImageForAnimation: EntityImageRequest.ForArtist?) {
                            value?.showArtistImages(id = artistId, position = index, sharedElementViewRefs = sharedElementViewRefs, artistImageForAnimation = artistImageForAnimation)
                        }
                    }
                )
            }
        }

    /**
     * Stays false until the first onScrolled call with userInteraction true; after that, every
     * scroll is handled, including ones without user interaction.
     */
    var initialized: Boolean = false
        private set

    /**
     * Scroll events that come before any user interaction are ignored. This keeps layout-driven
     * scrolls from moving the header or reaching menuActions.
     */
    fun onScrolled(verticalOffset: Int, userInteraction: Boolean, collapseTrigger: Int) {
        if (!initialized && !userInteraction) return
        initialized = true

        // Parallax applies only while the header is shorter than the trigger minus the offset. For
        // example, with collapseTrigger 600 and a 100px offset, the header must be under 500px. A
        // null height counts as false, so nothing moves before the header view exists.
        if (headerBinder.getViewHeight()?.let { it < collapseTrigger - headerParallaxOffset }.orFalse()) {
            headerBinder.updatePositionOffset(verticalOffset)
        }

        menuActions?.onItemChanged(verticalOffset, windowWidth)
    }

    /**
     * Null items hide the header and see-all row and clear the cards. Otherwise a RealmPage built
     * with 4 supplies the cards, and its hasMore flag decides the see-all row. The media playlist
     * type is reassigned on every call.
     */
    fun setAlbums(items: RealmList<ArtistCoverEntity>?) {
        val page: RealmPage<ArtistCoverEntity>? = items?.let { RealmPage(it, 4L) }
        albumsHeader.visibility = page?.isNotEmpty.orFalse()
        albumsAdapter.setItems(page?.results)
        albumsAdapter.mediaPlaylistType = MediaPlaylistType.ArtistAlbum
        albumsSeeAll.visibility = page?.hasMore.orFalse()
    }

    /**
     * Same paging pattern as setAlbums but with a page size of 3. The header follows whether the
     * page is non-empty, and see-all follows hasMore.
     */
    fun setArtistAlbums(albums: ArtistAlbumsEntity?) {
        val page = albums?.getAlbums()?.let { RealmPage(it, 3L) }
        appearedPlaylistsHeader.visibility = page?.isNotEmpty.orFalse()
        appearedPlaylists.setItems(page?.results)
        appearedSeeAll.visibility = page?.hasMore.orFalse()
    }

    /**
     * A null artist clears the header's artist and sets the track id and both playlist types to
     * null, so play state is no longer tied to any artist.
     */
    fun setArtist(artist: ArtistEntity?) {
        headerBinder.artist = artist

        popularTracksAdapter.mediaPlaylistId = artist?.getId()
        playlistsCarousel.runOnInnerBinder {
            mediaPlaylistType =
                artist?.let { MediaPlaylistType.ArtistRelatedPlaylist(it.getId()) }

        }

        appearedPlaylists.mediaPlaylistType =
            artist?.let { MediaPlaylistType.ArtistAppearedPlaylist(it.getId()) }

    }

    /**
     * Called with all four values together, because the header count, section title and choice of
     * visible rows each depend on more than one of them.
     */
    fun setComments(
        commentTarget: CommentTarget?,
        moderation: CommentModeration?,
        comments: CommentWithTopReplies?,
        pagingInfo: PagingInfo?
    ) {
        // A missing moderation counts as unavailable through orTrue, so comment rows stay hidden
        // until a moderation arrives with flagged false.
        val commentsUnavailable = moderation?.flagged.orTrue()
        // The count is 0 when comments are unavailable or the offset is null. That count is used
        // for both the header badge and the section title.
        val commentCount: Long = pagingInfo?.offset?.takeIf { !commentsUnavailable } ?: 0L

        headerBinder.commentCount = commentCount
        headerBinder.commentTargetStatus = moderation
        commentHeader.title =
            CommentSectionTitleStringResource(commentCount).resolve(context)


        commentInput.commentTarget = commentTarget
        commentAdapter.commentTarget = commentTarget

        // When comments are switched on, exactly one of the two states is visible: either the
        // input, list and see-all rows, or the unavailable message alone.
        if (!showComments) {
            commentInput.visibility = false
            commentAdapter.setItems(null)
            commentSeeAll.visibility = false
            commentUnavailable.visibility = false
        } else if (commentsUnavailable) {
            commentInput.visibility = false
            commentAdapter.setItems(null)
            commentSeeAll.visibility = false
            commentUnavailable.visibility = true
        } else {
            commentInput.visibility = true
            // Only threads returned by findUnblockedThreads are shown, cut to a RealmPage of 3.
            // Null comments leave the list empty while the input row is still shown.
            val page = comments?.findUnblockedThreads()?.let { RealmPage(it, 3L) }
            commentAdapter.setItems(page?.results)
            // Shown only when the limit is above 3; a null limit counts as 0 and hides it.
            commentSeeAll.visibility = (pagingInfo?.limit ?: 0L) > 3L
            commentUnavailable.visibility = false
        }
    }

    fun setFeatureDiscover(featureDiscover: Boolean) {
        headerBinder.isCommentFeatureDiscover = featureDiscover
    }

    /**
     * Sends the same state to every section that shows a play indicator, so the header, tracks,
     * albums and both playlist sections stay in step.
     */
    fun setMediaPlayingState(state: MediaPlayingState?) {
        headerBinder.mediaPlayingState = state
        popularTracksAdapter.currentMediaPlayingState = state
        albumsAdapter.currentMediaPlayingState = state
        playlistsCarousel.runOnInnerBinder {
            currentMediaPlayingState = state
        }
        appearedPlaylists.currentMediaPlayingState = state
    }

    /**
     * Only the popular track rows use the checker; null is passed through as given.
     */
    fun setDownloadedContent(downloadedContentChecker: DownloadedContentChecker?) {
        popularTracksAdapter.downloadedContentChecker = downloadedContentChecker
    }

    /**
     * At most 3 packages are shown. For example, 5 items show 3 with see-all visible, exactly 3
     * show all with see-all hidden, and null or empty hides the header.
     */
    fun setTopPlaylists(items: List<PlaylistPackage>?) {
        featureHeader.visibility = items?.isEmpty() == false
        playlistPackagesAdapter.playlistPackages = items?.take(n = 3)
        featureSeeAll.visibility = (items?.size ?: 0) > 3
    }

    fun setImageCallback(listener: ImageCallback) {
        headerBinder.dataSource = listener
    }

    fun setArtistFavorite(favorite: Boolean) {
        headerBinder.isArtistFavorite = favorite
    }

    fun setUser(user: UserRecord?) {
        commentInput.user = user
        commentAdapter.myUserId = user?.id
    }

    fun setPlayerState(playerState: PlayerState?) {
        headerBinder.playerState = playerState
    }

    fun updateArtistDeleted(deleted: Boolean) {
        headerBinder.isArtistDeleted = deleted
    }

    /**
     * The shuffle row and the popular tracks header both follow whether the page of 5 is
     * non-empty. Null items therefore hide both and clear the rows.
     */
    fun setTracks(items: RealmList<PlaybackTrack>?) {
        val page: RealmPage<PlaybackTrack>? = items?.let { RealmPage(it, 5L) }
        shuffleComponent.visibility = page?.isNotEmpty.orFalse()
        popularTracksHeader.visibility = page?.isNotEmpty.orFalse()
        popularTracksAdapter.setItems(page?.results)
        tracksSeeAll.visibility = page?.hasMore.orFalse()
    }

    /**
     * The header is shown only for a non-null, non-empty list, but the carousel receives the items
     * as given, including null.
     */
    fun setRelatedArtists(items: RealmList<ArtistEntity>?) {
        relatedArtistsHeader.visibility = items?.isEmpty() == false
        relatedArtistsCarousel.runOnInnerBinder {
            setItems(items)
        }
    }

    /**
     * The header and the carousel both read getTopAlbums, so a null entity or null list hides the
     * header and passes null to the carousel.
     */
    fun setRelatedPlaylists(artistPlaylists: ArtistBioEntity?) {
        relatedPlaylistsHeader.visibility = artistPlaylists?.getTopAlbums()?.isNotEmpty().orFalse()
        playlistsCarousel.runOnInnerBinder {
            setItems(artistPlaylists?.getTopAlbums())
        }
    }

    fun setImageRequest(request: EntityImageRequest?) {
        headerBinder.thumbnailImageRequest = request
    }
}
