/*
 * Builds the artist detail list as one ordered chain of binders behind a single adapter. The chain
 * holds a spacer, then the popular tracks header, rows and see-all line, then the albums header,
 * cards and see-all line, and finally a bottom spacer. Callers feed data through setPopularTracks
 * and setAlbums, which trim each list and toggle its header and see-all line. setListener routes
 * clicks to an ArtistDetailListener. spanSizeLookup and itemDecoration both ask the same binder
 * which section a position belongs to, so albums can be laid out two per row.
 */
package app.playlist.add.artist.detail

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artist.albums.AlbumCardAdapter
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.discovery.model.ArtistCoverEntity
import app.events.RealmPage
import app.playback.track.PlaybackTrack
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.player.trackline.TrackLineAdapter
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import io.realm.RealmList

internal class ArtistDetailSections(context: Context) {
    companion object;

    /**
     * Shared by the track and album adapters as their image request config.
     */
    private val artworkConfig = ArtworkConfig(context)

    private val popularTracksHeader = SectionHeaderBinder(
        context.getString(R.string.artist_detail_popular_tracks),
        Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_24,
            bottomId = fm.awa.liverpool.R.dimen.padding_8
        )
    )
    private val popularTracksAdapter =
        TrackLineAdapter(
            entityImageRequestConfig = artworkConfig,
            trackInfoType = TrackLineAdapter.TrackInfoType.LISTEN_COUNT
        )
    private val seeAllTracksLine = SeeAllLineBinder(R.string.artist_detail_tracks_see_all)

    private val albumsHeader = SectionHeaderBinder(
        context.getString(R.string.artist_detail_albums),
        Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_32,
            bottomId = fm.awa.liverpool.R.dimen.padding_16
        )
    )
    /**
     * Cards are built with playable false and the Preview playlist type, using the application
     * context.
     */
    private val albumsAdapter = AlbumCardAdapter(
        context.applicationContext,
        entityImageRequestConfig = artworkConfig,
        bottomInfoType = AlbumCardAdapter.BottomInfoType.TRACKS_COUNT_AND_RELEASE_DATE,
        playable = false
    ).apply {
        mediaPlaylistType = MediaPlaylistType.Preview
    }
    private val seeAllAlbumsLine = SeeAllLineBinder()

    val itemDecoration = object : RecyclerView.ItemDecoration() {

        // Converted once from dp to pixels and truncated to whole pixels.
        private val outerPadding = context.dpToPx(16).toInt()
        private val innerPadding = context.dpToPx(12).toInt()
        private val verticalPadding = context.dpToPx(20).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            // binder is declared below this object, but it is only read here when the RecyclerView
            // asks for offsets, which happens after construction has finished.
            if (binder.getBinder(position) != albumsAdapter) {
                return
            }

            // Index within the album section, so 0 is the first card no matter how many rows come
            // before it.
            val relativeAdapterPosition = position - binder.getBinderOffset(albumsAdapter)

            // Albums are laid out in two columns: outer edge gets the full padding, the gap is split
            if (relativeAdapterPosition % 2 == 0) {
                // With the dp values above, even indexes get 16dp left and 6dp right, and odd ones
                // get 6dp left and 16dp right, so two neighbouring cards sit 12dp apart.
                outRect.left = outerPadding
                outRect.right = innerPadding / 2
            } else {
                outRect.left = innerPadding / 2
                outRect.right = outerPadding
            }

            // Indexes 0 and 1 form the first row, so only cards from the second row onward get the
            // 20dp top gap.
            if (relativeAdapterPosition > 1) {
                outRect.top = verticalPadding
            }
        }
    }

    /**
     * This order is both the on-screen order and the order positions are counted in; moving a
     * section changes where albums start for the decoration and the span lookup.
     */
    private val binder = CompositeBinder(
        SpaceLineBinder(0),
        popularTracksHeader,
        popularTracksAdapter,
        seeAllTracksLine,
        albumsHeader,
        albumsAdapter,
        seeAllAlbumsLine,
        SpaceLineBinder(heightDp = 32)
    )
    /**
     * The adapter, spanSizeLookup and itemDecoration all read the same binder, so they only agree
     * when attached to one RecyclerView.
     */
    val adapter = BinderAdapter(binder)

    // Album cards take one of the two spans, every other item the full width
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Matches the even/odd split in itemDecoration, which also assumes a grid of two columns.
        override fun getSpanSize(position: Int): Int {
            return if (binder.getBinder(position) == albumsAdapter) {
                1
            } else {
                2
            }
        }
    }

    fun setDownloadedContentChecker(downloadedContextChecker: DownloadedContentChecker?) {
        // The value, including null, is passed straight to the track adapter.
        popularTracksAdapter.downloadedContextChecker = downloadedContextChecker
    }

    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) {
        popularTracksAdapter.previewPlayerInfo = previewPlayerInfo
    }

    fun setPopularTracks(results: RealmList<PlaybackTrack>?) {
        // Wrapped with a limit of 5. A null list gives a null page, so orFalse sets both
        // visibilities to false and null is passed as the items.
        val realmPage = results?.let { RealmPage(it, 5L) }

        popularTracksHeader.visibility = realmPage?.isNotEmpty.orFalse()
        popularTracksAdapter.setItems(realmPage?.results)
        seeAllTracksLine.visibility = realmPage?.hasMore.orFalse()
    }

    fun setAlbums(results: RealmList<ArtistCoverEntity>?) {
        // Same pattern as setPopularTracks but with a limit of 4, which fills two rows of two
        // cards.
        val realmPage = results?.let { RealmPage(it, limit = 4L) }

        albumsHeader.visibility = realmPage?.isNotEmpty.orFalse()
        albumsAdapter.setItems(realmPage?.results)
        seeAllAlbumsLine.visibility = realmPage?.hasMore.orFalse()
    }

    fun setListener(listener: ArtistDetailListener?) {
        // Each callback captures listener, so passing a null listener makes every click below do
        // nothing.
        popularTracksAdapter.listener = (
            object : TrackLineAdapter.TrackLineCallback {
                override fun onSeekChanged(position: Int, positionMs: Boolean) {
                    listener?.seekPreview(position, positionMs)
                }

                override fun onTrackLongClick(trackId: String, position: Int) {
                    listener?.stopPreview(trackId, position)
                }

                override fun onArtworkClick(
                    trackId: String,
                    position: Int,
                    artworkRect: Rect,
                    entityImageRequestForTrack: EntityImageRequest?
                ) {
                    listener?.selectTrack(
                        trackId,
                        position,
                        artworkRect,
                        entityImageRequestForTrack
                    )
                }

                override fun onTrackClick(trackId: String, position: Int) {
                    listener?.playPreview(trackId, position)
                }
            }
        )

        seeAllTracksLine.setListeners(
            object : SeeAllLineBinder.SeeAllListener {
                override fun onClick() {
                    listener?.playArtist()
                }
            }
        )

        albumsAdapter.listener = (
            object : AlbumCardAdapter.Listener {
                override fun onItemClick(
                    sharedElementViewRefs: List<TransitionViewRef>,
                    albumId: String,
                    position: Int,
                    albumImageForAnimation: EntityImageRequest.ForAlbum
                ) {
                    // Only albumId is forwarded; the transition views, position and image request
                    // are not passed on.
                    listener?.openAlbum(albumId)
                }

                override fun onPlayPauseClick(
                    albumId: String,
                    position: Int,
                    state: PlayPauseButton.PlayState
                ) {
                }
            }
        )
        seeAllAlbumsLine.setListeners(
            object : SeeAllLineBinder.SeeAllListener {
                override fun onClick() {
                    listener?.shuffleArtist()
                }
            }
        )
    }
}
