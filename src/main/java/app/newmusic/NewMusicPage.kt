/*
 * Builds a scrolling new-music page from stacked section binders: attention items, new-release
 * playlists, genre playlists and new albums, each with a header. The binders are chained in a
 * CompositeBinder and exposed through wrappedAdapter, with spanSizeLookup and itemDecoration for
 * the grid around it. The update methods feed data into each section and toggle its header.
 * updatePlayingState pushes the playback state to the three playlist and album sections, and
 * setListener adapts one NewMusicItemListener to each section's own callback type.
 */
package app.newmusic

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.card.AlbumCardAdapter
import app.album.card.AlbumCardView
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.library.model2.MediaItem
import app.playlist.card.PlaylistAdapter
import app.playlist.card.PlaylistLargeCardBinder
import app.playlist.model.Playlist
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.PagerCarouselBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R as LiverpoolR
import fm.awa.liverpool.ui.common.view.CarouselView
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.common.view.SectionHeaderView
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardView
import io.realm.RealmList

internal class NewMusicPage(context: Context) {
    /**
     * Card width of 144dp in pixels; it is only passed along in onSectionScrolled.
     */
    private val cardWidth = context.dpToPx(144).toInt()
    /**
     * One artwork config instance is shared by every section that loads images.
     */
    private val imageLoader = ArtworkConfig(context)

    private val attentionsHeader = SectionHeaderBinder(
        context.getString(R.string.new_music_attentions_title),
        Padding.FACTORY.fromResourceIds(context, bottomId = LiverpoolR.dimen.padding_16)
    )
    /**
     * The attention section is a paged carousel whose items are drawn by NewMusicAttentionItem;
     * its padding gives 16dp sides, a 40dp bottom and 8dp between items.
     */
    private val attentionsCarousel = PagerCarouselBinder(
        NewMusicAttentionItem(imageLoader),
        Padding.FACTORY.fromResourceIds(context, LiverpoolR.dimen.padding_16, rightId = LiverpoolR.dimen.padding_16, bottomId = LiverpoolR.dimen.padding_40, spaceId = LiverpoolR.dimen.padding_8),
        true
    )

    private val newReleasePlaylistsHeader = SectionHeaderBinder(
        context.getString(R.string.new_music_new_release_playlists_title),
        Padding.FACTORY.fromResourceIds(context, bottomId = LiverpoolR.dimen.padding_16)
    )
    /**
     * Tags this section's playlists as new-release playlists for playback state matching.
     */
    private val newReleasePlaylistsCarousel = PlaylistLargeCardBinder(context, imageLoader).apply {
        mediaPlaylistType = MediaPlaylistType.NewReleasePlaylist
    }

    private val genrePlaylistsHeader = SectionHeaderBinder(
        context.getString(R.string.new_music_new_release_genre_playlists_title),
        Padding.FACTORY.fromResourceIds(context, bottomId = LiverpoolR.dimen.padding_16, topId = LiverpoolR.dimen.padding_8)
    )
    /**
     * Genre playlists use small cards in a horizontal carousel, so the adapter is reached later
     * through runOnInnerBinder.
     */
    private val genrePlaylistsCarousel = CarouselBinder(
        PlaylistAdapter(context.applicationContext, imageLoader, PlaylistAdapter.SizeType.SMALL).apply {
            mediaPlaylistType = MediaPlaylistType.NewReleaseGenrePlaylist
        },
        Padding.FACTORY.fromResourceIds(context, LiverpoolR.dimen.padding_16, rightId = LiverpoolR.dimen.padding_16, bottomId = LiverpoolR.dimen.padding_32, spaceId = LiverpoolR.dimen.padding_12)
    )

    private val newAlbumsHeader = SectionHeaderBinder(
        context.getString(R.string.new_music_new_albums_title),
        Padding.FACTORY.fromResourceIds(context, bottomId = LiverpoolR.dimen.padding_16, topId = LiverpoolR.dimen.padding_8)
    )
    /**
     * isNewAlbum always returns true, since every card in this section is a new album.
     */
    private val newAlbumsCarousel = AlbumCardAdapter(
        context,
        imageLoader,
        isNewAlbum = { true }
    )

    /**
     * The order of this list fixes the adapter positions. spanSizeLookup and SpacingDecoration
     * find the album cards through it, so inserting or reordering binders shifts every position
     * after the change.
     */
    private val sectionAdapter = CompositeBinder(
        mutableListOf(
            SpaceLineBinder(144),
            attentionsHeader,
            attentionsCarousel,
            newReleasePlaylistsHeader,
            newReleasePlaylistsCarousel,
            genrePlaylistsHeader,
            genrePlaylistsCarousel,
            newAlbumsHeader,
            newAlbumsCarousel,
            SpaceLineBinder(40)
        )
    )

    val wrappedAdapter = BinderAdapter(sectionAdapter)

    /**
     * Set only by setListener; release and onSectionScrolled do nothing while it is null.
     */
    private var listener: NewMusicItemListener? = null

    /**
     * Album cards take one span and every other row takes two, so in a two-span grid the albums
     * sit two per row and headers and carousels fill the width.
     */
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (sectionAdapter.getBinder(position) == newAlbumsCarousel) 1 else 2
        }
    }

    /**
     * The decoration keeps a reference to this page so it can read the section layout at layout
     * time.
     */
    val itemDecoration: RecyclerView.ItemDecoration = SpacingDecoration(context, this)

    /**
     * Sets per-item offsets by view type. Rows default to 16dp on each side, album cards split a
     * 12dp gutter, and headers and carousels span edge to edge.
     */
    class SpacingDecoration(context: Context, private val page: NewMusicPage) : RecyclerView.ItemDecoration() {
        private val edgePadding = context.dpToPx(16).toInt()
        private val cardGap = context.dpToPx(12).toInt()
        private val largeCardBottom = context.dpToPx(32).toInt()
        private val itemBottom = context.dpToPx(20).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The same Rect is reused for every item, so stale offsets from an earlier item must
            // be cleared first.
            outRect.setEmpty()
            val position = parent.getChildAdapterPosition(view)
            // A view with no adapter position, for example one being removed, gets no offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            outRect.right = edgePadding
            outRect.left = edgePadding

            when (view) {
                is AlbumCardView -> {
                    // アルバムカードの横幅をcardGapで分け合う
                    val binderOffset = position - page.sectionAdapter.getBinderOffset(page.newAlbumsCarousel)
                    // Offset 0 gets left 16dp and right 6dp, and offset 1 gets left 6dp and right
                    // 16dp. The two halves meet as a 12dp gap between the cards.
                    if (binderOffset % 2 == 0) {
                        outRect.right = cardGap / 2
                    } else {
                        outRect.left = cardGap / 2
                    }

                    // アルバムカードの下にスペースを足す
                    outRect.bottom = itemBottom
                }

                is PlaylistLargeCardView -> {
                    // Large playlist cards keep the 16dp sides and gain a 32dp bottom gap.
                    outRect.bottom = largeCardBottom
                }

                is SectionHeaderView, is CarouselView -> {
                    // Headers and carousels get no horizontal offset here; their binders were
                    // given their own Padding. Views of any other type keep the 16dp defaults.
                    outRect.right = 0
                    outRect.left = 0
                }
            }

        }

    }

    fun release() {
        // Forwards to the listener's onRetry, and does nothing when no listener is set.
        listener?.onRetry()
    }

    fun onSectionScrolled(position: Int) {
        // Adds cardWidth to the scrolled position before passing both to the listener.
        listener?.onPageScrolled(position, cardWidth)
    }

    /**
     * Sets the same state, including null, on all three playable sections so their play/pause
     * buttons match the current playback. The attention carousel is not updated.
     */
    fun updatePlayingState(state: MediaPlayingState?) {
        newReleasePlaylistsCarousel.currentMediaPlayingState = state
        genrePlaylistsCarousel.runOnInnerBinder { currentMediaPlayingState = state }
        newAlbumsCarousel.currentMediaPlayingState = state
    }

    /**
     * Each call replaces every section's callbacks. A null listener clears the attention and
     * large-card listeners. The genre and album sections still get adapter objects, but those
     * check for null before forwarding, so their events are dropped.
     */
    fun setListener(l: NewMusicItemListener?) {
        listener = l

        attentionsCarousel.runOnInnerBinder {
            listener = (if (l != null) {
                object : NewMusicAttentionItem.NewMusicAttentionListener {
                    override fun onClick(captionId: String, position: Int, deepLink: String) {
                        l.onAlbumItemClick(captionId, position, deepLink)
                    }

                    /**
                     * In-view state changes of attention items are ignored.
                     */
                    override fun onStateChanged(captionId: String, position: Int, deepLink: String, state: InViewDetector.ViewState) {
                    }
                }
            } else {
                null
            })
        }

        newReleasePlaylistsCarousel.listener = (if (l != null) {
            object : PlaylistLargeCardBinder.Callback {
                /**
                 * The callbacks below pass their arguments straight to the listener methods they
                 * call.
                 */
                override fun onLanmerixClick(playlistId: String, position: Int, userId: String) {
                    l.onAlbumItemLongClick(playlistId, position, userId)
                }

                override fun onCardClick(playlistId: String, position: Int, playlist: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>) {
                    l.onPlaylistItemLongClick(playlistId, position, playlist, sharedElementViewRefs)
                }

                /**
                 * Playback visibility events from large cards are ignored.
                 */
                override fun onPlaybackAction(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                }

                override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                    l.onAlbumPlayButtonClick(playlistId, position, state)
                }
            }
        } else {
            null
        })

        genrePlaylistsCarousel.runOnInnerBinder {
            setListeners(object : PlaylistAdapter.PlaylistItemListener {
                // Forwards the shared-element click, switching the order of the last two arguments
                // to match the listener.
                override fun onSharedElementsClick(playlistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, playlist: EntityImageRequest.ForPlaylist?) {
                    l?.onPlaylistItemClick(playlistId, position, playlist, sharedElementViewRefs)
                }

                override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
                    l?.onPlaylistPlayButtonClick(playlistId, position, state)
                }
            })
        }

        newAlbumsCarousel.setListeners(object : AlbumCardAdapter.AlbumCardActionListener {
            override fun onItemClick(playRefs: List<TransitionViewRef>, albumId: String, position: Int, imageRequest: EntityImageRequest.ForAlbum) {
                l?.onAlbumCoverClick(playRefs, albumId, position, imageRequest)
            }

            override fun onPlayPauseClick(albumId: String, position: Int, playState: PlayPauseButton.PlayState) {
                l?.onTrackPlayButtonClick(albumId, position, playState)
            }
        })
    }

    fun updateNewAlbums(albums: RealmList<AlbumDetailCache>?) {
        // The header is shown only for a non-null, non-empty list, so null and empty both hide it
        // while the carousel still receives the value.
        newAlbumsHeader.visibility = albums != null && albums.isNotEmpty()
        newAlbumsCarousel.setItems(albums)
        // The playlist type is set again on every update, after the items.
        newAlbumsCarousel.mediaPlaylistType = MediaPlaylistType.NewAlbum
    }

    fun updateAttentions(items: RealmList<MediaItem>?) {
        // orFalse turns a null list into false, which hides the header.
        attentionsHeader.visibility = (items?.isNotEmpty()).orFalse()
        attentionsCarousel.runOnInnerBinder { setItems(items) }
    }

    fun updateGenrePlaylists(playlists: RealmList<Playlist>?) {
        genrePlaylistsHeader.visibility = (playlists?.isNotEmpty()).orFalse()
        // The items reach the PlaylistAdapter inside the carousel.
        genrePlaylistsCarousel.runOnInnerBinder { setItems(playlists) }
    }

    fun updateNewReleasePlaylists(playlists: RealmList<Playlist>?) {
        newReleasePlaylistsHeader.visibility = (playlists?.isNotEmpty()).orFalse()
        // Large cards take the list directly, since this binder is not wrapped in a carousel.
        newReleasePlaylistsCarousel.setItems(playlists)
    }
}
