/*
 * Builds the artist detail list from a fixed stack of binders (section headers, track rows, album
 * rows, see-all lines and spacing) merged into one BinderAdapter. The bind methods fill the track
 * and album binders from Realm lists and show or hide each header and see-all line. setListener
 * sends every row and see-all click to one ArtistDetailActions.
 */
package app.room.queue.add.artist.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.discovery.model.ArtistCoverEntity
import app.events.RealmPage
import app.playback.track.PlaybackTrack
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.room.queue.add.artist.albums.SearchAlbumAdapter
import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import io.realm.RealmList

internal class ArtistDetailContent(context: Context) {

    val adapter: BinderAdapter

    /**
     * Inside property initializers the name context still means the constructor's Context, so the
     * headers read strings from it, while the two adapters below get this ArtworkConfig through
     * this.context.
     */
    private val context = ArtworkConfig(context)
    private val sectionList: CompositeBinder

    private val popularTracksSection = SectionHeaderBinder(
        context.getString(R.string.artist_detail_popular_tracks),
        padding = Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_24,
            bottomId = fm.awa.liverpool.R.dimen.padding_8
        )
    )

    private val trackListSection = QuaraTiaAddTrackAdapter(this.context, QuaraTiaAddTrackAdapter.TrackInfoType.LISTEN_COUNT)

    private val seeAllTracksButton = SeeAllLineBinder(R.string.artist_detail_tracks_see_all)

    private val albumsSection = SectionHeaderBinder(
        context.getString(R.string.artist_detail_albums),
        padding = Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_32,
            bottomId = fm.awa.liverpool.R.dimen.padding_16
        )
    )

    private val albumListSection = SearchAlbumAdapter(this.context)

    private val seeAllAlbumsButton = SeeAllLineBinder()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so every binder above already
     * exists here; the order in the CompositeBinder is the order on screen.
     */
    init {
        sectionList = CompositeBinder(
            SpaceLineBinder(0),

            popularTracksSection,
            trackListSection,
            seeAllTracksButton,

            albumsSection,
            albumListSection,
            seeAllAlbumsButton,

            SpaceLineBinder(150)
        )
        adapter = BinderAdapter(
            binder = sectionList
        )
    }

    /**
     * Only the track rows receive the checker, and a null is passed on unchanged.
     */
    fun bindPlaybackState(downloadedContentChecker: DownloadedContentChecker?) {
        trackListSection.downloadedContentChecker = downloadedContentChecker
    }

    /**
     * A null listener goes straight to the two adapters, and the see-all wrappers then do nothing
     * on click; calling this again replaces all four listeners.
     */
    fun setListener(listener: ArtistDetailActions?) {
        trackListSection.clickListener = listener
        seeAllTracksButton.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                listener?.onSeeAllTracksClicked()
            }
        })
        albumListSection.actionListener = listener
        seeAllAlbumsButton.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                listener?.onSeeAllAlbumsClicked()
            }
        })
    }

    /**
     * A null list gives a null page, so every safe call below yields null; otherwise RealmPage
     * with TRACK_LIMIT of five supplies the rows and decides whether the header and see-all line
     * show.
     */
    fun bindTracks(tracks: RealmList<PlaybackTrack>?) {
        val pagedResults = tracks?.let {
            RealmPage(it, TRACK_LIMIT.toLong())
        }
        popularTracksSection.visibility = pagedResults?.isNotEmpty.orFalse()
        trackListSection.setItems(pagedResults?.results)
        seeAllTracksButton.visibility = pagedResults?.hasMore.orFalse()
    }

    /**
     * Same steps as bindTracks, using ALBUM_LIMIT of four for the album header, rows and see-all
     * line.
     */
    fun bindAlbums(albums: RealmList<ArtistCoverEntity>?) {
        val pagedResults = albums?.let {
            RealmPage(it, ALBUM_LIMIT.toLong())
        }
        albumsSection.visibility = pagedResults?.isNotEmpty.orFalse()
        albumListSection.setItems(pagedResults?.results)
        seeAllAlbumsButton.visibility = pagedResults?.hasMore.orFalse()
    }

    companion object {
        private const val TRACK_LIMIT = 5
        private const val ALBUM_LIMIT = 4
    }
}
