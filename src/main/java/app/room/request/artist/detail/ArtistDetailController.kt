/*
 * Builds the rows of an artist detail list: a popular-tracks header, track rows and a see-all row,
 * then an albums header, album cards and another see-all row, chained in one CompositeBinder that
 * adapterHolder wraps. Callers push data through updatePopularTracks and updateAlbums, which also
 * show or hide the headers and see-all rows, and wire taps with bindListeners, whose wrappers
 * forward to an ArtistDetailListener. The span lookup and the item decoration both ask the
 * composite which binder owns a position, so album cards form a grid while the other rows span the
 * full width.
 */
package app.room.request.artist.detail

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
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.search.track.SmallTrackLineAdapter
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import io.realm.RealmList

internal class ArtistDetailController(context: Context) {
    private val entityImageLoader = ArtworkConfig(context)
    private val popularTracksSection = SectionHeaderBinder(
        title = context.getString(R.string.artist_detail_popular_tracks),
        padding = Padding.FACTORY.fromResourceIds(
            context = context,
            topId = fm.awa.liverpool.R.dimen.padding_24,
            bottomId = fm.awa.liverpool.R.dimen.padding_8
        )
    )
    private val trackListSection = SmallTrackLineAdapter(
        entityImageLoader,
        trackInfoType = SmallTrackLineAdapter.TrackInfoType.LISTEN_COUNT
    )
    private val tracksSeeAllHeader = SeeAllLineBinder(R.string.artist_detail_tracks_see_all)
    private val albumsSection = SectionHeaderBinder(
        title = context.getString(R.string.artist_detail_albums),
        padding = Padding.FACTORY.fromResourceIds(
            context = context,
            topId = fm.awa.liverpool.R.dimen.padding_32,
            bottomId = fm.awa.liverpool.R.dimen.padding_16
        )
    )
    private val albumList = AlbumCardAdapter(
        context.applicationContext,
        entityImageLoader,
        bottomInfoType = AlbumCardAdapter.BottomInfoType.TRACKS_COUNT_AND_RELEASE_DATE,
        playable = false
    ).apply {
        mediaPlaylistType = MediaPlaylistType.Preview
    }
    private val albumsSeeAllHeader = SeeAllLineBinder()

    /**
     * The argument order is the on-screen row order, and getBinder and getBinderOffset below
     * resolve positions against it, so reordering here moves the album grid and changes which
     * positions get offsets.
     */
    private val adapter = CompositeBinder(
        SpaceLineBinder(0),
        popularTracksSection,
        trackListSection,
        tracksSeeAllHeader,
        albumsSection,
        albumList,
        albumsSeeAllHeader,
        SpaceLineBinder(32)
    )
    val adapterHolder = BinderAdapter(adapter)
    /**
     * Album cards take one span and every other row takes two, so in a two-span grid the albums
     * sit two per row while the headers, tracks and see-all rows fill the width.
     */
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = when (adapter.getBinder(position)) {
            albumList -> 1
            else -> 2
        }
    }
    val itemDecoration: RecyclerView.ItemDecoration = TrackSpacingDecoration(context)

    fun updatePopularTracks(tracks: RealmList<PlaybackTrack>?) {
        // The tracks are wrapped in a RealmPage with 5, whose isNotEmpty drives the header and
        // whose hasMore drives the see-all row. A null list leaves popularTracks null, so orFalse
        // hides both and setItems gets null.
        val popularTracks = tracks?.let { RealmPage(it, 5) }

        popularTracksSection.visibility = popularTracks?.isNotEmpty.orFalse()
        trackListSection.setItems(popularTracks?.results)

        tracksSeeAllHeader.visibility = popularTracks?.hasMore.orFalse()
    }

    fun updateAlbums(albums: RealmList<ArtistCoverEntity>?) {
        // Same pattern as the tracks with 4: empty or null data hides the albums header, and the
        // see-all row shows only when hasMore is true.
        val albums = albums?.let { RealmPage(it, 4) }

        albumsSection.visibility = albums?.isNotEmpty.orFalse()
        albumList.setItems(albums?.results)

        albumsSeeAllHeader.visibility = albums?.hasMore.orFalse()
    }

    fun updateNowPlaying(downloadedContentChecker: DownloadedContentChecker?) {
        trackListSection.downloadedContentChecker = downloadedContentChecker
    }

    /**
     * Each wrapper keeps the possibly null listener and calls it with ?., so a null listener makes
     * taps do nothing, and calling again replaces all four handlers.
     */
    fun bindListeners(listener: ArtistDetailListener?) {
        trackListSection.listener = TrackClickListener(listener)
        tracksSeeAllHeader.setListeners(TracksSeeAllListener(listener))
        albumList.listener = AlbumClickListener(listener)
        albumsSeeAllHeader.setListeners(AlbumsSeeAllListener(listener))
    }

    /**
     * Inner so it can read the controller's adapter and albumList; it changes offsets only for
     * album cards.
     */
    private inner class TrackSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val albumSpacing = context.dpToPx(16).toInt()
        private val trackSpacing = context.dpToPx(12).toInt()
        private val sectionSpacing = context.dpToPx(20).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)

            if (adapter.getBinder(position) != albumList) return

            // Index within the album grid, counted from the first album card rather than from the
            // top of the list.
            val positionInGrid = position - adapter.getBinderOffset(albumList)

            // Even indexes are the left column, with 16dp on the outer edge and 6dp toward the
            // centre, and the right column mirrors this, so the two columns sit 12dp apart. For
            // example, index 3 is odd, so it gets 6dp on the left and 16dp on the right.
            if (positionInGrid % 2 == 0) {
                outRect.left = albumSpacing
                outRect.right = trackSpacing / 2
            } else {
                outRect.left = trackSpacing / 2
                outRect.right = albumSpacing
            }

            // Indexes 0 and 1 form the first row and get no extra top offset. From index 2 on,
            // every card gets 20dp above it, which spaces the grid rows apart.
            if (positionInGrid > 1) {
                outRect.top = sectionSpacing
            }
        }
    }

    private class TrackClickListener(
        private val listener: ArtistDetailListener?
    ) : SmallTrackLineAdapter.TrackClickCallback {
        override fun onTrackClick(trackId: String, position: Int) {
            listener?.onTrackClicked(trackId, position)
        }
    }

    private class TracksSeeAllListener(
        private val listener: ArtistDetailListener?
    ) : SeeAllLineBinder.SeeAllListener {
        override fun onClick() {
            listener?.onTracksSeeAll()
        }
    }

    private class AlbumClickListener(
        private val listener: ArtistDetailListener?
    ) : AlbumCardAdapter.Listener {
        /**
         * Only the album id and position reach the listener; the shared-element views and the
         * album image are dropped.
         */
        override fun onItemClick(
            sharedElementViewRefs: List<TransitionViewRef>,
            albumId: String,
            adapterPosition: Int,
            albumImageForAnimation: EntityImageRequest.ForAlbum
        ) {
            listener?.onAlbumClicked(albumId, adapterPosition)
        }

        override fun onPlayPauseClick(albumId: String, position: Int, state: PlayPauseButton.PlayState) {
            // Play/pause is not handled here
        }
    }

    private class AlbumsSeeAllListener(
        private val listener: ArtistDetailListener?
    ) : SeeAllLineBinder.SeeAllListener {
        override fun onClick() {
            listener?.onAlbumsSeeAll()
        }
    }

    companion object
}
