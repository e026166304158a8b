/*
 * Routes content items to one of five card binders by content type and keeps shared settings in
 * step across them. The four card binders get the item width, the artwork config and a per-type
 * playlist-type lookup at construction. The listener and the current playing state are pushed down
 * to them later. getViewType picks the binder for the item's type, and GenrePopNotFoundBinder
 * takes anything else.
 */
package app.playlist.card2

import android.content.Context
import app.artwork.ArtworkConfig
import app.library.model.ContentItem
import app.library.model.ContentItem.ContentType
import app.recycler.binder.MultiBinderAdapter
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType

class TrackBinderGroup(
    context: Context,
    entityImageRequestConfig: ArtworkConfig,
    getMediaPlaylistType: (contentId: String, type: ContentType) -> MediaPlaylistType?,
) : MultiBinderAdapter<ContentItem>() {
    /**
     * Merges the four card listener types so that one object, assigned through listener, can serve
     * every card binder.
     */
    interface BinderCallbacks : PlaylistLargeCardBinder2.Listener, ArtistLargeCardBinder2.ArtistCardListener, AlbumLargeCardBinder.AlbumCardActionListener, TrackLargeCardBinder2.Listener

    /**
     * Card width in pixels is the window width less 56dp, so a 720px window at density 2 gives 720
     * - 112 = 608.
     */
    val itemWidth = context.getWindowWidth() - context.dpToPx(56).toInt()

    val playlistBinder: PlaylistLargeCardBinder2 = PlaylistLargeCardBinder2(context, entityImageRequestConfig, { getMediaPlaylistType(it, ContentType.PLAYLIST) }, itemWidth)
    val artistBinder: ArtistLargeCardBinder2 = ArtistLargeCardBinder2(context, entityImageRequestConfig, { getMediaPlaylistType(it, ContentType.ARTIST) }, itemWidth)
    val albumBinder: AlbumLargeCardBinder = AlbumLargeCardBinder(context, entityImageRequestConfig, { getMediaPlaylistType(it, ContentType.ALBUM) }, itemWidth)
    val trackBinder = TrackLargeCardBinder2(context, entityImageRequestConfig, { getMediaPlaylistType(it, ContentType.TRACK) }, itemWidth)
    val fallbackBinder = GenrePopNotFoundBinder()

    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)

    /**
     * Setting this copies the value to the four card binders; the fallback binder gets no
     * listener.
     */
    var listener: BinderCallbacks? = null
        set(value) {
            field = value
            playlistBinder.listener = value
            artistBinder.listener = value
            albumBinder.listener = value
            trackBinder.listener = value
        }

    /**
     * Copies the latest playing state into each card binder before the base class reacts, so binds
     * done afterwards see the new state.
     */
    override fun onBindPropertyChanged() {
        playlistBinder.playbackState = currentMediaPlayingState
        artistBinder.playingState = currentMediaPlayingState
        albumBinder.playingState = currentMediaPlayingState
        trackBinder.playingState = currentMediaPlayingState

        super.onBindPropertyChanged()
    }

    override val binders =
        listOf(playlistBinder, artistBinder, albumBinder, trackBinder, fallbackBinder)


    /**
     * A null item, or any type other than the four listed, maps to the fallback view type.
     */
    override fun getViewType(item: ContentItem?): Int {
        return when (item?.getContentType()) {
            ContentType.PLAYLIST -> playlistBinder.viewType
            ContentType.ARTIST -> artistBinder.viewType
            ContentType.ALBUM -> albumBinder.viewType
            ContentType.TRACK -> trackBinder.viewType
            else -> fallbackBinder.viewType
        }
    }
}
