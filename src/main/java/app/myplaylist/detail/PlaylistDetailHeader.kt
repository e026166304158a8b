/*
 * Builds the header part of a playlist detail list as one BinderAdapter over a fixed row order:
 * title presenter, spacer, track lines, featured artist carousel, stat presenter, tag flex box and
 * a trailing spacer. Each setter fans its value out to the binders that show it, and passing null
 * clears those binders. setListener adapts one PlaylistDetailHeaderListener to each binder's own
 * callback type. Scroll updates reach the title's parallax only after one forced updateParallax
 * call.
 */
package app.myplaylist.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.content.detail.presenter.FeaturedArtistAdapter
import app.content.detail.presenter.PlaylistDetailStatPresenter
import app.download.model.DownloadTarget
import app.playback.track.PlaybackTrack
import app.playlist.model.PlaylistDetail
import app.playlist.trackline.TrackLineAdapter
import io.realm.RealmList
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.recycler.binder.FlexBoxSection
import app.tag.model.PlaylistTagAll
import app.tag.view.TagListAdapter
import app.ui.adapter.FlexBoxView
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.getWindowWidth
import fm.awa.common.extension.orFalse
import fm.awa.data.artist.dto.FeaturedArtists
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R

class PlaylistDetailHeader(context: Context) {

    /**
     * Used only by updateParallax; the click wrappers in setListener capture the parameter
     * instead.
     */
    private var listener: PlaylistDetailHeaderListener? = null
    /**
     * Becomes true on the first forced updateParallax call and is never reset, so unforced scroll
     * events before that are dropped.
     */
    private var headerShown: Boolean = false

    /**
     * Window width read once at construction; handed to onScrolled as statusBarWidth.
     */
    val statusBarHeight: Int = context.getWindowWidth()
    /**
     * Margin subtracted from maxScroll when deciding whether the title may still move with the
     * parallax.
     */
    private val parallaxOffset: Int = context.resources.getDimensionPixelSize(R.dimen.content_detail_header_parallax_offset)

    private val imageCache: ArtworkConfig = ArtworkConfig(context)

    private val titleItem = MyPlaylistHeaderPresenter(context, imageCache)
    /**
     * Shown only when the track list is non-empty, see setTracks.
     */
    private val emptySpacerItem = SpaceLineBinder(8)
    private val headerItem = TrackLineAdapter(
        entityImageRequestConfig = imageCache,
        artworkEnabled = true
    ).apply {
        mediaPlaylistType = MediaPlaylistType.MyPlaylist
    }

    private val artistsCarousel = CarouselBinder(
        FeaturedArtistAdapter(imageCache),
        Padding.FACTORY.fromResourceIds(
            context,
            R.dimen.padding_16,
            R.dimen.padding_16,
            R.dimen.padding_16,
            R.dimen.padding_40,
            R.dimen.padding_12
        )
    )
    private val actionItem = PlaylistDetailStatPresenter(context, imageCache)
    private val relatedArtistsCarousel = FlexBoxSection(
        TagListAdapter(),
        Padding.FACTORY.fromDpIds(context, 10, 18, 10),
        FlexBoxView.Gravity.START
    )

    /**
     * Rows appear in argument order; the last 40 spacer is not kept in a field, so nothing toggles
     * it.
     */
    val adapter = BinderAdapter(
        CompositeBinder(
            titleItem,
            emptySpacerItem,
            headerItem,
            artistsCarousel,
            actionItem,
            relatedArtistsCarousel,
            SpaceLineBinder(40)
        )
    )

    fun updateParallax(scrollY: Int, force: Boolean, maxScroll: Int) {
        if (headerShown.not() && force.not()) return
        headerShown = true

        val headerViewHeight = titleItem.viewHeight
        // A null viewHeight counts as false. Example: maxScroll 1000 and parallaxOffset 100 let
        // the offset move only while the title is shorter than 900.
        if ((headerViewHeight?.let { it < maxScroll - parallaxOffset }).orFalse()) {
            titleItem.updateScrollOffset(scrollY)
        }
        // Runs whether or not the parallax offset moved.
        listener?.onScrolled(scrollY = scrollY, statusBarWidth = statusBarHeight)
    }

    fun setArtistDetail(tagAll: PlaylistTagAll?) {
        relatedArtistsCarousel.withBinder {
            it.tags = tagAll?.tags
        }
    }

    fun setListener(listener: PlaylistDetailHeaderListener?) {
        this.listener = listener
        titleItem.listener = listener
        headerItem.listener = listener
        // The wrapper captures the listener argument, so passing null turns both clicks into
        // no-ops that return Unit.
        actionItem.listener = (object : PlaylistDetailStatPresenter.PresenterListener {
            override fun onPrimaryClick() = listener?.onPlayClicked() ?: Unit
            override fun onSecondaryClick() = listener?.onActionClicked() ?: Unit
        })
        artistsCarousel.runOnInnerBinder {
            it.listener = (object : FeaturedArtistAdapter.ItemClickListener {
                override fun onArtistClick(
                        artistId: String,
                        position: Int,
                        sharedElementViewRefs: List<TransitionViewRef>,
                        artist: EntityImageRequest.ForArtist?
                ) {
                    // Shared-element refs and the artist image request are dropped; only id and
                    // position reach the listener.
                    listener?.onArtistClicked(artistId = artistId, position = position)
                }
            })
        }
        relatedArtistsCarousel.withBinder {
            it.listener = listener
        }
    }

    fun setTrackStatus(downloadTarget: DownloadTarget?) {
        titleItem.pendingDownload = downloadTarget
    }

    fun setFeaturedArtists(artists: FeaturedArtists?) {
        artistsCarousel.runOnInnerBinder {
            it.artists = artists?.artists
        }
    }

    /**
     * A null detail clears the playlist on title, track lines and stats alike; the title gets both
     * the wrapper and its inner playlist.
     */
    fun setPlaylist(playlistDetail: PlaylistDetail?) {
        titleItem.myPlaylist = playlistDetail
        titleItem.playlist = playlistDetail?.playlist
        headerItem.mediaPlaylistId = playlistDetail?.id
        headerItem.isPublic = playlistDetail?.isPublic
        actionItem.playlist = playlistDetail?.playlist
    }

    /**
     * The same list instance goes to title, track lines and stats.
     */
    fun setTracks(tracks: RealmList<PlaybackTrack>?) {
        titleItem.tracks = tracks
        // Example: a null or empty list hides the 8 spacer, while one track shows it.
        emptySpacerItem.visibility = (tracks?.let { !it.isEmpty() }).orFalse()
        headerItem.setItems(tracks)
        actionItem.tracks = tracks
    }

    /**
     * The stats presenter gets no playing state; only title and track lines react to it.
     */
    fun setPlayingState(state: MediaPlayingState?) {
        titleItem.currentMediaPlayingState = state
        headerItem.currentMediaPlayingState = state
    }

    fun setPlaylistImage(downloadedContentChecker: DownloadedContentChecker?) {
        headerItem.downloadedContentChecker = downloadedContentChecker
    }
}
