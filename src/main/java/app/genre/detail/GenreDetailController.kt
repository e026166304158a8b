/*
 * Turns the genre detail data into one RecyclerView list. Every section's binders sit in a single
 * CompositeBinder whose order fixes adapter positions, and the span lookup and the item decoration
 * both compare against the same essentialsBinder instance to lay essentials out in two columns.
 * Each setter feeds one section and shows or hides its header and see-all line from that data.
 * setGenre fills in the genre-dependent playlist types, while pop and comment items resolve theirs
 * through genreId when they bind. setListener wires every binder's callbacks to one MediaListView.
 */
package app.genre.detail

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.card.AlbumCardAdapter
import app.artwork.ArtworkConfig
import app.comment.reply.CommentSummaryAdapter
import app.content.DownloadedContentChecker
import app.genre.comment.model.CommentThread
import app.genre.comment.model.GenreCommentSummariesRealm
import app.genre.comment.model.GenreCommentsRealm
import app.genre.comment.model.GenreContentDecorationsRealm
import app.genre.comment.model.GenrePlaylistRef
import app.genre.comment.model.LinkList
import app.genre.comment.model.OwnerList
import app.genre.comment.model.TrackGroup
import app.genre.ui.GenreRankingAdapter
import app.inview.InViewDetector
import app.library.model.ContentItem
import app.library.model2.ListState
import app.playlist.adapter.LegacyPlaylistAdapter
import app.playlist.card.PlaylistAdapter
import app.playlist.card2.AlbumLargeCardBinder
import app.playlist.card2.ArtistLargeCardBinder2
import app.playlist.card2.PlaylistLargeCardBinder2
import app.playlist.card2.TrackBinderGroup
import app.playlist.card2.TrackLargeCardBinder2
import app.radio.card.StationCardAdapter
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.common.extension.orFalse
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.radio.StationPlayingStateView

/**
 * Builds the genre detail list: pop contents, new albums, focus packages, popular playlists,
 * essentials (two per row), ranked playlists, stations and comments, each under its header. Item
 * events go to the MediaListView set with setListener.
 */
class GenreDetailController(
    context: Context,
    entityImageRequestConfig: ArtworkConfig,
) {

    /**
     * Only setScrollY reads this field; the binder callbacks use the listener captured when
     * setListener ran.
     */
    private var listener: MediaListView? = null
    /**
     * Null until setGenre runs. The two type lookups below read it each time an item binds, so its
     * current value decides the type.
     */
    private var genreId: GenreId? = null

    /**
     * 144dp in pixels, handed to the listener with every scroll position.
     */
    private val headerRange = context.dpToPx(144).toInt()

    /**
     * One Padding instance shared by the four carousels (pop, new albums, popular and stations);
     * the binders themselves get no padding of their own.
     */
    private val sectionStyle = Padding.fromResourceIds(
        context,
        R.dimen.padding_16, null, R.dimen.padding_16,
        R.dimen.padding_8,
        R.dimen.padding_12
    )

    /**
     * Each header gets its own Padding. The title is read from resources once, here, so it stays
     * fixed for the life of the controller.
     */
    private fun createHeader(context: Context, titleRes: Int) = SectionHeaderBinder(
        context.getString(titleRes),
        Padding.fromResourceIds(
            context,
            null, R.dimen.padding_32, null,
            R.dimen.padding_16,
            null
        )
    )

    private val popHeader = createHeader(context, fm.awa.common.R.string.genre_detail_pop_title)
    /**
     * The lookup is passed as a function reference, so the type comes from genreId at call time,
     * not at construction.
     */
    private val popCarousel = CarouselBinder(
        TrackBinderGroup(context, entityImageRequestConfig, ::getPopMediaPlaylistType), sectionStyle
    )
    /**
     * Shown only while the pop data reports hasMore, not merely when it has items.
     */
    private val popSeeAll = SeeAllLineBinder()

    private val newAlbumsHeader = createHeader(context, fm.awa.common.R.string.genre_new_albums_title)
    /**
     * Its mediaPlaylistType is stored on the inner binder by setGenre and stays null until then.
     */
    private val newAlbumsCarousel = CarouselBinder(
        AlbumCardAdapter(context, entityImageRequestConfig, AlbumCardAdapter.AlbumCardSize.SMALL), sectionStyle
    )
    private val newAlbumsSeeAll = SeeAllLineBinder()

    /**
     * Not wrapped in a carousel and with no header. Each package's type is built from its package
     * id alone, so it does not depend on genreId.
     */
    private val focusPackages = LegacyPlaylistAdapter(context, entityImageRequestConfig) { packageId ->
        MediaPlaylistType.GenreFocusPlaylist(packageId)
    }

    private val popularHeader = createHeader(context, fm.awa.common.R.string.genre_detail_popular_playlist_title)
    /**
     * This section has a header but no see-all line.
     */
    private val popularCarousel = CarouselBinder(
        PlaylistAdapter(context.applicationContext, entityImageRequestConfig, PlaylistAdapter.SizeType.SMALL), sectionStyle
    )

    private val essentialsHeader = createHeader(context, fm.awa.common.R.string.genre_detail_essentials_playlist_title)
    /**
     * Not wrapped in a carousel, so its playlists sit directly in the outer list; the span lookup
     * and decoration rely on that.
     */
    private val essentialsBinder = PlaylistAdapter(context.applicationContext, entityImageRequestConfig)
    private val essentialsSeeAll = SeeAllLineBinder()

    private val rankingHeader = createHeader(context, fm.awa.common.R.string.genre_detail_lanmerix_ranking_title)
    /**
     * Takes its genre id, playing state and display mode through its own setters rather than
     * properties, and its listener is the MediaListView itself.
     */
    private val rankingBinder = GenreRankingAdapter(context)

    private val stationsHeader = createHeader(context, fm.awa.common.R.string.genre_detail_stations_title)
    private val stationsCarousel = CarouselBinder(
        StationCardAdapter(context.applicationContext, entityImageRequestConfig), sectionStyle
    )

    private val commentsHeader = createHeader(context, fm.awa.common.R.string.genre_comments_title)
    /**
     * Comment items get their type from getCommentMediaPlaylistType at call time, like the pop
     * carousel.
     */
    private val commentsBinder = CommentSummaryAdapter(context, entityImageRequestConfig, true, ::getCommentMediaPlaylistType)
    private val commentsSeeAll = SeeAllLineBinder()

    /**
     * Adapter positions follow this order, so the span lookup and the essentials decoration
     * depend on it.
     */
    private val sections = CompositeBinder(
        SpaceLineBinder(144),
        popHeader,
        popCarousel,
        popSeeAll,
        newAlbumsHeader,
        newAlbumsCarousel,
        newAlbumsSeeAll,
        focusPackages,
        popularHeader,
        popularCarousel,
        essentialsHeader,
        essentialsBinder,
        essentialsSeeAll,
        rankingHeader,
        rankingBinder,
        stationsHeader,
        stationsCarousel,
        commentsHeader,
        commentsBinder,
        commentsSeeAll,
        SpaceLineBinder(20),
    )

    /**
     * Attach this, spanSizeLookup and itemDecoration to the same RecyclerView; the last two assume
     * this adapter's positions.
     */
    val adapter = BinderAdapter(sections)

    /**
     * Assumes a grid with two spans: essentials playlists sit two per row, every other row takes
     * the full width.
     */
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Asks sections which binder owns the position and compares by identity.
        override fun getSpanSize(position: Int): Int {
            // In a grid of two spans, an essentials item takes one span, so two sit side by side,
            // and everything else takes both. The row before the first essentials item is a
            // full-width header, so essentials always start at the left column.
            return if (sections.getBinder(position) == essentialsBinder) 1 else 2
        }
    }

    val itemDecoration = object : RecyclerView.ItemDecoration() {
        // The three sizes are turned into pixels once, when the decoration is created.
        private val outerSpace: Int = context.dpToPx(16).toInt()
        private val innerSpace: Int = context.dpToPx(12).toInt()
        private val bottomSpace: Int = context.dpToPx(20).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the essentials playlists, laid out as a two-column grid, get offsets.
            outRect.setEmpty()

            // getChildAdapterPosition gives NO_POSITION for a view no longer tied to a position,
            // for example one being removed; such a view keeps the empty rect.
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            if (sections.getBinder(position) == essentialsBinder) {
                // The column is counted from the first essentials item: even items are the left
                // column (16dp outside, 6dp inside), odd items mirror it.
                if ((position - sections.getBinderOffset(essentialsBinder)) % 2 == 0) {
                    outRect.left = outerSpace
                    outRect.right = innerSpace / 2
                } else {
                    outRect.left = innerSpace / 2
                    outRect.right = outerSpace
                }
                // Both columns get the same 20dp below, which spaces the rows apart.
                outRect.bottom = bottomSpace
            }
        }
    }

    /**
     * TrackBinderGroup calls this with each item's id and content type. Example: genre g with a
     * PLAYLIST item p gives GenreObroVoPlaylist(g, p). The when covers every ContentType, so a new
     * type must be handled here before the code compiles.
     */
    private fun getPopMediaPlaylistType(contentId: String, type: ContentItem.ContentType): MediaPlaylistType? {
        // No type until a genre is set; an UNKNOWN item has none either.
        val genreId = genreId ?: return null
        return when (type) {
            ContentItem.ContentType.PLAYLIST -> MediaPlaylistType.GenreObroVoPlaylist(genreId, contentId)
            ContentItem.ContentType.ARTIST -> MediaPlaylistType.GenreObroVoArtistTracks(genreId, contentId)
            ContentItem.ContentType.ALBUM -> MediaPlaylistType.GenreObroVoAlbum(genreId, contentId)
            ContentItem.ContentType.TRACK -> MediaPlaylistType.GenreObroVoTrack(genreId, contentId)
            ContentItem.ContentType.UNKNOWN -> null
        }
    }

    /**
     * The comment id, not the commented content's id, goes into the type. ForComment targets get
     * null, and so does every target before setGenre runs.
     */
    private fun getCommentMediaPlaylistType(target: CommentTarget, commentId: String): MediaPlaylistType? {
        val genreId = genreId ?: return null
        return when (target) {
            is CommentTarget.ForTrack -> MediaPlaylistType.GenreCommentedTrack(genreId, commentId)
            is CommentTarget.ForAlbum -> MediaPlaylistType.GenreCommentedAlbum(genreId, commentId)
            is CommentTarget.ForArtist -> MediaPlaylistType.GenreCommentedArtistTracks(genreId, commentId)
            is CommentTarget.ForPlaylist -> MediaPlaylistType.GenreCommentedPlaylist(genreId, commentId)
            is CommentTarget.ForComment -> null
        }
    }

    /**
     * Passes the scroll position on together with the 144dp header range in pixels.
     */
    fun setScrollY(scrollY: Int) {
        // Does nothing while no listener is set.
        listener?.onScrolled(scrollY, headerRange)
    }

    /**
     * A null genre clears every genre-dependent type back to null.
     */
    fun setGenre(genre: GenrePlaylistRef?) {
        val genreId = genre?.getGenreId()
        this.genreId = genreId
        // New albums, popular and essentials keep a stored type, so setting it is enough and no
        // refresh is triggered here.
        newAlbumsCarousel.runOnInnerBinder {
            mediaPlaylistType = genreId?.let { MediaPlaylistType.GenreNewAlbums(it) }
        }
        popularCarousel.runOnInnerBinder {
            mediaPlaylistType = genreId?.let { MediaPlaylistType.GenrePopularPlaylist(it) }
        }
        essentialsBinder.mediaPlaylistType = genreId?.let {
            MediaPlaylistType.GenreMoodEssentialsPlaylist(GenreMoodEssentialsPlaylistsId.from(it))
        }
        rankingBinder.setGenreId(genreId)
        // The pop and comment types are looked up at bind time, so bound items are refreshed.
        popCarousel.runOnInnerBinder { notifyAllItemsChanged() }
        commentsBinder.notifyAllItemsChanged()
    }

    /**
     * The same state, null included, goes to every binder that shows play state; headers and
     * see-all lines have none.
     */
    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        popCarousel.runOnInnerBinder { currentMediaPlayingState = state }
        newAlbumsCarousel.runOnInnerBinder { currentMediaPlayingState = state }
        focusPackages.updatePlayingState(state)
        popularCarousel.runOnInnerBinder { currentMediaPlayingState = state }
        essentialsBinder.currentMediaPlayingState = state
        rankingBinder.setPlayingState(state)
        stationsCarousel.runOnInnerBinder { currentMediaPlayingState = state }
        commentsBinder.currentMediaPlayingState = state
    }

    fun setDownloadedContentChecker(checker: DownloadedContentChecker?) {
        // Only the ranking section takes the downloaded-content checker.
        rankingBinder.setDisplayMode(checker)
    }

    fun setNewContentDecorations(decorations: GenreCommentsRealm?) {
        val items = decorations?.comments
        // orFalse turns a null result into false, so the header is hidden both for null data and
        // for an empty list.
        popHeader.visibility = items?.isNotEmpty().orFalse()
        popCarousel.runOnInnerBinder { setItems(items) }
        // The see-all line follows hasMore, so a non-empty list without more items shows no
        // see-all.
        popSeeAll.visibility = decorations?.hasMore.orFalse()
    }

    fun setNewAlbums(newAlbums: GenreCommentSummariesRealm?) {
        val items = newAlbums?.comments
        // Same rules as the pop section: items decide the header, hasMore decides the see-all
        // line.
        newAlbumsHeader.visibility = items?.isNotEmpty().orFalse()
        newAlbumsCarousel.runOnInnerBinder { setItems(items) }
        newAlbumsSeeAll.visibility = newAlbums?.hasMore.orFalse()
    }

    fun setFocusPlaylists(focusPlaylists: TrackGroup?) {
        // No header or see-all to toggle; null data is passed on as null packages.
        focusPackages.updatePackages(focusPlaylists?.tracks)
    }

    fun setPopularPlaylists(popularPlaylists: GenreContentDecorationsRealm?) {
        val items = popularPlaylists?.items
        // The header alone follows the items, since this section has no see-all line.
        popularHeader.visibility = items?.isNotEmpty().orFalse()
        popularCarousel.runOnInnerBinder { setItems(items) }
    }

    fun setEssentialsPlaylists(essentialsPlaylists: ListState?) {
        val items = essentialsPlaylists?.items
        essentialsHeader.visibility = items?.isNotEmpty().orFalse()
        essentialsBinder.setItems(items)
        // Unlike pop and new albums, the see-all line here is shown whenever there are items, with
        // no hasMore check.
        essentialsSeeAll.visibility = items?.isNotEmpty().orFalse()
    }

    fun setRankedTracksList(rankedTracksList: OwnerList?) {
        // The header is decided by the owners list, while the whole OwnerList object is handed to
        // the binder.
        rankingHeader.visibility = rankedTracksList?.owners?.isNotEmpty().orFalse()
        rankingBinder.updateTracks(rankedTracksList)
    }

    fun setGenreStations(genreStations: LinkList?) {
        val items = genreStations?.links
        stationsHeader.visibility = items?.isNotEmpty().orFalse()
        // Only the header is toggled; the stations section has no see-all line.
        stationsCarousel.runOnInnerBinder { setItems(items) }
    }

    fun setComments(comments: CommentThread?) {
        // The visible comments, not the full thread, decide the header, the see-all line and the
        // bound items.
        val items = comments?.findVisibleComments()
        commentsHeader.visibility = items?.isNotEmpty().orFalse()
        commentsBinder.setItems(items)
        commentsSeeAll.visibility = items?.isNotEmpty().orFalse()
    }

    /**
     * The callbacks capture this parameter, so passing null stops forwarding until the next call.
     */
    fun setListener(newListener: MediaListView?) {
        // Kept for setScrollY only.
        this.listener = newListener

        // Each callback forwards its arguments unchanged and in the same order to one
        // MediaListView method. The names on the two sides differ, so a callback's target can be
        // seen only from its body.
        popCarousel.runOnInnerBinder {
            this.listener = object : TrackBinderGroup.BinderCallbacks {
                override fun onPlaylistClick(playlistId: String, userId: String?, popId: String, position: Int) {
                    newListener?.onSectionTrackMenuClicked(playlistId, userId, popId, position)
                }

                override fun onPlayClick(
                    decorationId: String,
                    playlistId: String,
                    popId: String,
                    position: Int,
                    imageRequest: EntityImageRequest.ForPlaylist?,
                    sharedElementViewRefs: List<TransitionViewRef>
                ) {
                    newListener?.onSectionPlaylistClicked(decorationId, playlistId, popId, position, imageRequest, sharedElementViewRefs)
                }

                override fun onPlayPauseClick(
                    decorationId: String,
                    playlistId: String,
                    popId: String,
                    position: Int,
                    state: PlayPauseButton.PlayState
                ) {
                    newListener?.setPlaylistPlayState(decorationId, playlistId, popId, position, state)
                }

                override fun onPlayStateChanged(playlistId: String, popId: String, position: Int, state: InViewDetector.ViewState) {
                    newListener?.onSectionPlaylistViewed(playlistId, popId, position, state)
                }

                override fun onPlayPauseStateChange(
                    decorationId: String,
                    artistId: String,
                    popId: String,
                    position: Int,
                    playState: PlayPauseButton.PlayState,
                ) {
                    newListener?.setStationPlayState(decorationId, artistId, popId, position, playState)
                }

                override fun onMediaClick(artistId: String, popId: String, position: Int, state: InViewDetector.ViewState) {
                    newListener?.onSectionArtistViewed(artistId, popId, position, state)
                }

                override fun onNavigateWithTransition(
                    action: String,
                    contentId: String,
                    position: Int,
                    imageRequest: EntityImageRequest.ForArtist?,
                    sharedViewRefs: List<TransitionViewRef>,
                ) {
                    newListener?.onSectionArtistClicked(action, contentId, position, imageRequest, sharedViewRefs)
                }

                override fun onPlayPauseClicked(
                    decorationId: String,
                    albumId: String,
                    popId: String,
                    position: Int,
                    playState: PlayPauseButton.PlayState
                ) {
                    newListener?.setAlbumPlayState(decorationId, albumId, popId, position, playState)
                }

                override fun onArtistClicked(albumId: String, artistId: String, popId: String, position: Int) {
                    newListener?.onSectionAlbumMenuClicked(albumId, artistId, popId, position)
                }

                override fun onShareStateChanged(albumId: String, popId: String, position: Int, state: InViewDetector.ViewState) {
                    newListener?.onSectionAlbumViewed(albumId, popId, position, state)
                }

                override fun onCardTransition(
                    decorationId: String,
                    albumId: String,
                    popId: String,
                    position: Int,
                    imageRequest: EntityImageRequest.ForAlbum,
                    sharedElementViewRefs: List<TransitionViewRef>
                ) {
                    newListener?.onSectionAlbumClicked(decorationId, albumId, popId, position, imageRequest, sharedElementViewRefs)
                }

                override fun onCardClick(
                    decorationId: String,
                    trackId: String,
                    popId: String,
                    dataPosition: Int,
                    entityImageRequest: EntityImageRequest?,
                    sharedElementViewRefs: List<TransitionViewRef>
                ) {
                    newListener?.onSectionTrackClicked(decorationId, trackId, popId, dataPosition, entityImageRequest, sharedElementViewRefs)
                }

                override fun onPlayPauseStateChanged(
                    decorationId: String,
                    trackId: String,
                    popId: String,
                    dataPosition: Int,
                    playState: PlayPauseButton.PlayState
                ) {
                    newListener?.setTrackPlayState(decorationId, trackId, popId, dataPosition, playState)
                }

                override fun onContentStateChanged(trackId: String, popId: String, dataPosition: Int, viewState: InViewDetector.ViewState) {
                    newListener?.onSectionTrackViewed(trackId, popId, dataPosition, viewState)
                }
            }
        }
        // The see-all line takes two listeners: one for clicks and one for changes in its
        // on-screen state.
        popSeeAll.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                newListener?.refreshList()
            }
        }, object : InViewDetector.Listener {
            override fun onStateChanged(viewState: InViewDetector.ViewState) {
                newListener?.showOptionsSheet(viewState)
            }
        })

        // Album cards report clicks and play presses through one listener and on-screen state
        // through a second.
        newAlbumsCarousel.runOnInnerBinder {
            setListeners(object : AlbumCardAdapter.AlbumCardActionListener {
                override fun onItemClick(
                    playRefs: List<TransitionViewRef>,
                    albumId: String,
                    position: Int,
                    imageRequest: EntityImageRequest.ForAlbum
                ) {
                    newListener?.onAlbumClicked(albumId, position, imageRequest, playRefs)
                }

                override fun onPlayPauseClick(albumId: String, position: Int, playState: PlayPauseButton.PlayState) {
                    newListener?.setArtistPlayState(albumId, position, playState)
                }
            }, object : AlbumCardAdapter.AlbumCardInViewListener {
                override fun onInViewStateChanged(albumId: String, position: Int, state: InViewDetector.ViewState) {
                    newListener?.showMoreOptions(albumId, position, state)
                }
            })
        }
        // Same two-listener shape as the pop see-all line, routed to different MediaListView
        // methods.
        newAlbumsSeeAll.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                newListener?.clearSelection()
            }
        }, object : InViewDetector.Listener {
            override fun onStateChanged(viewState: InViewDetector.ViewState) {
                newListener?.onNewAlbumsViewed(viewState)
            }
        })

        // Package headers and the playlists' user links have no handler on this screen.
        focusPackages.listener = object : LegacyPlaylistAdapter.Listener {
            override fun onUserClick(packageId: String, packageIndex: Int, playlistId: String, playlistIndex: Int, userId: String) {
            }

            // Package id and index are forwarded alongside the playlist's, so the listener knows
            // which package the playlist sits in.
            override fun onSharedElementsClick(
                packageId: String,
                packageIndex: Int,
                playlistId: String,
                playlistPosition: Int,
                entity: EntityImageRequest.ForPlaylist?,
                sharedElementViewRefs: List<TransitionViewRef>
            ) {
                newListener?.onNestedPlaylistClicked(packageId, packageIndex, playlistId, playlistPosition, entity, sharedElementViewRefs)
            }

            // Reports on-screen state for a playlist inside a package, again with its package
            // position.
            override fun onStateChanged(packageId: String, packageIndex: Int, playlistId: String, playlistPosition: Int, state: InViewDetector.ViewState) {
                newListener?.onNestedPlaylistViewed(packageId, packageIndex, playlistId, playlistPosition, state)
            }

            override fun onPlayPauseClick(packageId: String, packageIndex: Int, playlistId: String, playlistIndex: Int, state: PlayPauseButton.PlayState) {
                newListener?.onNestedPlaylistPlayButtonClicked(packageId, packageIndex, playlistId, playlistIndex, state)
            }

            override fun onPackageClick(packageId: String, packageIndex: Int, url: String) {
            }
        }

        // Uses the same PlaylistAdapter listener types as essentials, but routes them to other
        // MediaListView methods, so the two sections can be told apart.
        popularCarousel.runOnInnerBinder {
            setListeners(object : PlaylistAdapter.PlaylistItemListener {
                override fun onSharedElementsClick(playlistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, imageRequest: EntityImageRequest.ForPlaylist?) {
                    newListener?.onPlaylistClicked(playlistId, position, imageRequest, sharedElementViewRefs)
                }

                override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                    newListener?.setPlayButtonState(playlistId, position, state)
                }
            }, object : PlaylistAdapter.PlaylistStateListener {
                override fun onInViewStateChange(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                    newListener?.onPlaylistViewed(playlistId, position, state)
                }
            })
        }

        // Essentials clicks, play presses and on-screen state each go to a method separate from
        // those used by the popular carousel.
        essentialsBinder.setListeners(object : PlaylistAdapter.PlaylistItemListener {
            override fun onSharedElementsClick(playlistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, imageRequest: EntityImageRequest.ForPlaylist?) {
                newListener?.onEssentialsPlaylistClicked(playlistId, position, imageRequest, sharedElementViewRefs)
            }

            override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                newListener?.setTrackPlayingState(playlistId, position, state)
            }
        }, object : PlaylistAdapter.PlaylistStateListener {
            override fun onInViewStateChange(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                newListener?.onAlbumViewed(playlistId, position, state)
            }
        })
        // Essentials see-all click and on-screen state are forwarded like the other see-all lines.
        essentialsSeeAll.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                newListener?.finishView()
            }
        }, object : InViewDetector.Listener {
            override fun onStateChanged(viewState: InViewDetector.ViewState) {
                newListener?.onEssentialsViewed(viewState)
            }
        })

        // The ranking binder calls the MediaListView directly, so after a null listener it
        // forwards nothing, like the other sections.
        rankingBinder.listener = newListener

        // Stations report play state and on-screen state through two listeners; no click listener
        // is set here.
        stationsCarousel.runOnInnerBinder {
            setListeners(object : StationCardAdapter.PlayingStateListener {
                override fun onPlayingStateChanged(stationId: String, position: Int, state: StationPlayingStateView.State) {
                    newListener?.setStationPlayingState(stationId, position, state)
                }
            }, object : StationCardAdapter.InViewListener {
                override fun onInViewStateChanged(stationId: String, position: Int, state: InViewDetector.ViewState) {
                    newListener?.onStationViewed(stationId, position, state)
                }
            })
        }

        // The comment binder takes the MediaListView itself for its callbacks, plus a separate
        // callback for on-screen state.
        commentsBinder.setCallbacks(newListener, object : CommentSummaryAdapter.InViewCallback {
            override fun onInViewChanged(commentId: String, position: Int, state: InViewDetector.ViewState) {
                newListener?.onTrackViewed(commentId, position, state)
            }
        })
        // The last see-all line; its click and on-screen state go to MediaListView like the
        // others.
        commentsSeeAll.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                newListener?.checkLogin()
            }
        }, object : InViewDetector.Listener {
            override fun onStateChanged(viewState: InViewDetector.ViewState) {
                newListener?.onCommentsViewed(viewState)
            }
        })
    }
}
