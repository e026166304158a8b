/*
 * Builds the fixed list for the local files screen: a section header followed by playlist, artist,
 * album and track rows, all in one BinderAdapter. bindListener attaches click handlers that
 * forward each row to the matching LocalFilesEvents callback.
 */
package app.localfiles

import android.content.Context
import app.artwork.ArtworkConfig
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SubSectionHeaderBinder
import app.ui.adapter.TextWithIconLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R

class LocalFilesItems(
    context: Context
) {
    private val spacer = ArtworkConfig(context)

    /**
     * Header text comes from the common R while padding dimens come from the app R; visibility is
     * forced on.
     */
    private val headerItem = SubSectionHeaderBinder(context.getString(R.string.local_files_section_header), Padding.FACTORY.fromResourceIds(context, null, fm.awa.liverpool.R.dimen.padding_16, null, fm.awa.liverpool.R.dimen.padding_8, null)).apply {
        visibility = true
    }

    private val playlistsItem = TextWithIconLineBinder(
        R.drawable.ic_playlist_24_off,
        R.string.local_files_playlist_title
    )

    private val artistsItem = TextWithIconLineBinder(
        R.drawable.ic_artist_24,
        R.string.local_files_artist_title
    )

    private val albumsItem = TextWithIconLineBinder(
        R.drawable.ic_album_24,
        R.string.local_files_album_title
    )

    private val tracksItem = TextWithIconLineBinder(
        R.drawable.ic_track_24,
        R.string.local_files_track_title
    )

    /**
     * Rows are combined in the order header, playlists, artists, albums, tracks.
     */
    val adapter = BinderAdapter(CompositeBinder(mutableListOf<ItemBinder2>(
            headerItem,
            playlistsItem,
            artistsItem,
            albumsItem,
            tracksItem
    )))

    /**
     * Passing null clears every row listener, because each safe call then yields null.
     */
    fun bindListener(events: LocalFilesEvents?) {
        playlistsItem.listener = events?.toClickHandler { onLocalPlaylistsClicked() }
        artistsItem.listener = events?.toClickHandler { onLocalArtistsClicked() }
        albumsItem.listener = events?.toClickHandler { onLocalAlbumsClicked() }
        tracksItem.listener = events?.toClickHandler { onLocalTracksClicked() }
    }

    /**
     * Wraps a handler with LocalFilesEvents as receiver into a row listener, so a click runs it
     * against the events object given to bindListener.
     */
    private fun LocalFilesEvents.toClickHandler(handler: LocalFilesEvents.() -> Unit): TextWithIconLineBinder.Listener {
        return object : TextWithIconLineBinder.Listener {
            override fun onClick() {
                handler()
            }
        }
    }
}
