/*
 * Builds the fixed list of entries on the add-to-playlist top screen and routes taps on them to a
 * listener. Every entry is created once per instance and stacked, in display order, into one
 * composite binder wrapped in an adapter. The order is a spacer, the favorite search line, a
 * section header, the playlist, artist, album and track rows, a larger spacer, then playback
 * history. setListener wraps the given listener in one small wrapper per tappable entry, so each
 * row calls its own listener method.
 */
package f.a.g.p.r.editplaylistaddtop

import android.content.Context
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.IconLabelItem
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.inview.InViewDetector.ViewState
import app.search.ui.SearchEnterLineItem
import fm.awa.common.R

/**
 * The context is only used during construction to resolve strings and dimensions. It is not
 * stored.
 */
class EditPlaylistAddTopItems(context: Context) {

    private val favoriteItem = SearchEnterLineItem()

    /**
     * Padding is resolved from dimension resources: 16 on top, 8 below.
     */
    private val headerItem = SectionHeaderBinder(
        title = context.getString(R.string.edit_playlist_add_top_favorite_title),
        padding = Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_16,
            bottomId = fm.awa.liverpool.R.dimen.padding_8
        )
    ).apply {
        visibility = true
    }

    /**
     * Each row pairs a drawable with a label from the common resources, while the header's
     * dimensions come from the app module's resources.
     */
    private val playlistItem = IconLabelItem(R.drawable.ic_playlist_24_white, R.string.edit_playlist_add_top_title_playlist)

    private val artistItem = IconLabelItem(R.drawable.ic_artist_24, R.string.edit_playlist_add_top_title_artist)

    private val albumItem = IconLabelItem(R.drawable.ic_album_24, R.string.edit_playlist_add_top_title_album)

    private val trackItem = IconLabelItem(R.drawable.ic_track_24, R.string.edit_playlist_add_top_title_track)

    private val playbackHistoryItem = IconLabelItem(R.drawable.ic_play_history_24, R.string.edit_playlist_add_top_title_playback_history)

    /**
     * List order is display order, so the favorite search line sits above the section header.
     * Spacers and the header take no clicks and get no listener.
     */
    val sections: BinderAdapter = BinderAdapter(
        CompositeBinder(
            mutableListOf(
                SpaceLineBinder(8),
                favoriteItem,
                headerItem,
                playlistItem,
                artistItem,
                albumItem,
                trackItem,
                SpaceLineBinder(20),
                playbackHistoryItem
            )
        )
    )

    /**
     * Each call replaces all six wrappers. Passing null leaves every row in place, but their taps
     * then do nothing through the safe calls.
     */
    fun setListener(listener: EditPlaylistAddTopListener?) {
        favoriteItem.listener = EditPlaylistAddTopItems.FavoriteItemListener(
            listener
        )
        playlistItem.listener = EditPlaylistAddTopItems.PlaylistItemListener(
            listener
        )
        artistItem.listener = EditPlaylistAddTopItems.ArtistItemListener(
            listener
        )
        albumItem.listener = EditPlaylistAddTopItems.AlbumItemListener(
            listener
        )
        trackItem.listener = EditPlaylistAddTopItems.TrackItemListener(
            listener
        )
        playbackHistoryItem.listener = EditPlaylistAddTopItems.PlaybackHistoryItemListener(
            listener
        )
    }

    /**
     * Implements only the click callback of the search-line listener and forwards it to
     * onFavoriteClicked.
     */
    private class FavoriteItemListener constructor(private val listener: EditPlaylistAddTopListener?) : SearchEnterLineItem.SearchEnterLineListener {

        override fun onClick() {
            listener?.onFavoriteClicked()
        }
    }

    private class PlaylistItemListener constructor(private val listener: EditPlaylistAddTopListener?) : IconLabelItem.IconLabelItemListener {

        override fun onClick() {
            listener?.onPlaylistClicked()
        }

        /**
         * In-view log callbacks from the rows are dropped; only clicks are forwarded.
         */
        override fun onInViewLogged(state: ViewState) {}
    }

    private class ArtistItemListener constructor(private val listener: EditPlaylistAddTopListener?) : IconLabelItem.IconLabelItemListener {

        override fun onClick() {
            listener?.onArtistClicked()
        }

        override fun onInViewLogged(state: ViewState) {}
    }

    private class AlbumItemListener constructor(private val listener: EditPlaylistAddTopListener?) : IconLabelItem.IconLabelItemListener {

        override fun onClick() {
            listener?.onAlbumClicked()
        }

        override fun onInViewLogged(state: ViewState) {}
    }

    private class TrackItemListener constructor(private val listener: EditPlaylistAddTopListener?) : IconLabelItem.IconLabelItemListener {

        override fun onClick() {
            listener?.onTrackClicked()
        }

        override fun onInViewLogged(state: ViewState) {}
    }

    /**
     * Playback history follows the same pattern as the other rows but sits below the larger
     * spacer.
     */
    private class PlaybackHistoryItemListener constructor(private val listener: EditPlaylistAddTopListener?) : IconLabelItem.IconLabelItemListener {

        override fun onClick() {
            listener?.onPlaybackHistoryClicked()
        }

        override fun onInViewLogged(state: ViewState) {}
    }
}
