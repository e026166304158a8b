/*
 * Builds a list of playlist sections from an OwnerList. Each playlist gets an optional header
 * taken from its description, a PlaylistTrackBinder with its tracks and a see-all row, with
 * spacers between sections. Playing state, download checker and genre id are kept in fields and
 * copied into each PlaylistTrackBinder when it is created. Their setters also push new values into
 * binders already in the list, so they work whether called before or after updateTracks. Every
 * click or visibility event from a section goes to listener, tagged with the playlist's index in
 * the OwnerList.
 */
package app.genre.ui

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.genre.comment.model.OwnerList
import app.genre.comment.model.PlaylistSummary
import app.inview.InViewDetector
import app.playlist.trackline.PlaylistTrackBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R

class GenreRankingAdapter(context: Context) : CompositeBinder(ArrayList()) {

    interface Listener {
        fun onTitleClicked(playlistId: String, playlistIndex: Int)
        fun onTrackClicked(playlistId: String, playlistIndex: Int, trackId: String, trackIndex: Int)
        fun onTrackStateChanged(playlistId: String, playlistIndex: Int, state: InViewDetector.ViewState)
        fun onTrackPlayed(playlistId: String, playlistIndex: Int, trackId: String, trackIndex: Int)
    }

    private val context: Context = context
    var listener: Listener? = null
    private var genreId: GenreId? = null
    private var playingState: MediaPlayingState? = null
    private var displayMode: DownloadedContentChecker? = null
    /**
     * Holds the ids of the owners from the last build, in order, so updateTracks can skip a
     * rebuild when the same ids come again.
     */
    private val trackIds = java.util.ArrayList<String?>()
    private val artworkLoader = ArtworkConfig(context)


    /**
     * Pushes the value to the existing track binders and stores it for binders that updateTracks
     * creates later.
     */
    fun setPlayingState(playingState: MediaPlayingState?) {
        for (next in getBinderList()) {
            if (next is PlaylistTrackBinder) {
                next.currentMediaPlayingState = playingState
            }
        }
        this.playingState = playingState
    }

    fun setDisplayMode(displayMode: DownloadedContentChecker?) {
        for (next in getBinderList()) {
            if (next is PlaylistTrackBinder) {
                next.downloadedContentChecker = displayMode
            }
        }
        this.displayMode = displayMode
    }

    fun setGenreId(genreId: GenreId?) {
        for (next in getBinderList()) {
            if (next is PlaylistTrackBinder) {
                // A null genre id clears the playlist type on every existing track binder.
                next.mediaPlaylistType = (
                    if (genreId != null) {
                        MediaPlaylistType.GenreRankingPlaylist(
                            genreId
                        )
                    } else {
                        null
                    }
                )
            }
        }
        this.genreId = genreId
    }

    /**
     * Rebuilds only when the ordered id list changes. For example, [a, b] followed by [a, b]
     * returns early even if the tracks inside changed, while [b, a] rebuilds. A null ownerList or
     * null owners counts as an empty list, which clears the sections if any were shown.
     */
    fun updateTracks(ownerList: OwnerList?) {
        val oldTrackIds = ArrayList<String?>(this.trackIds)
        val newTrackIds: List<String?> = ownerList?.owners?.map { it.id } ?: emptyList()
        var equals: Boolean = oldTrackIds == newTrackIds
        if (equals) {
            return
        }
        trackIds.clear()
        trackIds.addAll(newTrackIds)
        // Existing binders are cleared before the new ones are added, so every section is created
        // again from scratch.
        clearBinders()
        ownerList?.owners?.forEachIndexed { index, playlist -> addPlaylistItems(index, playlist) }
    }

    private fun addPlaylistItems(i: Int, playlist: PlaylistSummary) {
        // A spacer goes before every section except the first. Two playlists therefore give
        // header, tracks, see-all, spacer, header, tracks, see-all.
        if (i != 0) {
            addBinder(SpaceLineBinder(32))
        }
        createTitleItem(playlist)?.let { addBinder(it) }
        addBinder(createPlaylistItem(i, playlist))
        addBinder(createMoreItem(i, playlist))
    }

    private fun createPlaylistItem(index: Int, playlist: PlaylistSummary): PlaylistTrackBinder {
        val binder: PlaylistTrackBinder = PlaylistTrackBinder(artworkLoader)
        // Index of the middle track: 5 tracks give 2, 4 tracks give 2, and an empty list gives 0.
        val middle: Int = playlist.tracks.size / 2
        val playlistType: MediaPlaylistType? = genreId?.let { MediaPlaylistType.GenreRankingPlaylist(it) }
        binder.mediaPlaylistType = playlistType
        binder.mediaPlaylistId = playlist.id
        binder.currentMediaPlayingState = playingState
        binder.downloadedContentChecker = displayMode
        binder.setItems(playlist.tracks)
        binder.listener = (object : PlaylistTrackBinder.Listener {
            override
            fun onTrackClick(
                playlistId: String,
                trackId: String,
                trackIndex: Int
            ) {
                // A tap on a track is reported as onTrackPlayed, with index as the playlist's
                // position in the OwnerList.
                val listener = listener ?: return
                listener.onTrackPlayed(playlistId, index, trackId, trackIndex)
            }

            override fun onTrackStateChanged(
                playlistId: String,
                trackId: String,
                trackIndex: Int,
                state: InViewDetector.ViewState
            ) {
                // Only the middle track reports the view state of the whole playlist
                if (trackIndex == middle) {
                    listener?.onTrackStateChanged(playlistId, index, state)
                }
            }

            override fun onMenuClick(
                playlistId: String,
                trackId: String,
                trackIndex: Int
            ) {
                // A menu tap is reported as onTrackClicked rather than onTrackPlayed.
                listener?.onTrackClicked(playlistId,index,trackId,trackIndex)
            }
        })
        return binder
    }

    private fun createTitleItem(playlist: PlaylistSummary): SectionHeaderBinder? {
        // A playlist without a description gets no header, so addPlaylistItems adds only its
        // tracks and see-all rows.
        val description: String = playlist.description ?: return null
        return SectionHeaderBinder(
            description,
            Padding.FACTORY.fromResourceIds(
                context,
                bottomId = R.dimen.padding_16
            )
        ).apply { visibility = true }
    }

    private fun createMoreItem(index: Int, playlist: PlaylistSummary): SeeAllLineBinder {
        val binder = SeeAllLineBinder(backgroundColor = fm.awa.common.R.color.transparent)
        binder.setListeners(object : SeeAllLineBinder.SeeAllListener {
            override fun onClick() {
                // Reports the playlist's id and its index in the OwnerList, both captured when the
                // section was built.
                listener?.onTitleClicked(playlist.id, index)
            }
        })
        binder.visibility = true
        return binder
    }
}
