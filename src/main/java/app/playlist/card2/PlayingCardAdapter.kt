/*
 * Serves a mixed list of content items and picks one of five binders for each item by its content
 * type. The four card binders share one listener and one playing state, which the adapter pushes
 * into them. Each card binder gets the caller's playlist-type lookup with its own content type
 * fixed, so it only has to pass an id. Anything that is not a playlist, artist, album or track
 * falls to the placeholder binder, which gets neither the listener nor the playing state.
 */
package app.playlist.card2

import android.content.Context
import app.artwork.ArtworkConfig
import app.library.model.ContentItem
import app.recycler.binder.ItemBinder
import app.recycler.binder.MultiBinderAdapter
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType

class PlayingCardAdapter(
    context: Context,
    entityImageRequestConfig: ArtworkConfig,
    getMediaPlaylistType: (contentId: String, contentType: ContentItem.ContentType) -> MediaPlaylistType?
) : MultiBinderAdapter<ContentItem>() {

    interface CardListener : PlaylistLargeCardBinder.Callback, ArtistLargeCardBinder.Listener, AlbumCardBinder.AlbumCardCallback, TrackLargeCardBinder.BinderListener

    private var listener: CardListener? = null

    /**
     * The binders read their own playingState when binding, so this value reaches them only
     * through onBindPropertyChanged.
     */
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)

    /**
     * Each lambda turns the two-argument lookup into the one-argument form a binder expects; for
     * example, the album binder asking about id "x" becomes the call ("x", ALBUM).
     */
    val playlistCardBinder = PlaylistLargeCardBinder(
        context,
        entityImageRequestConfig,
        { contentId -> getMediaPlaylistType(contentId, ContentItem.ContentType.PLAYLIST) }
    )
    val artistCardBinder = ArtistLargeCardBinder(
        entityImageRequestConfig,
        { contentId -> getMediaPlaylistType(contentId, ContentItem.ContentType.ARTIST) }
    )
    val albumCardBinder = AlbumCardBinder(
        entityImageRequestConfig,
        { contentId -> getMediaPlaylistType(contentId, ContentItem.ContentType.ALBUM) }
    )
    val trackCardBinder = TrackLargeCardBinder(
        entityImageRequestConfig,
        { contentId -> getMediaPlaylistType(contentId, ContentItem.ContentType.TRACK) }
    )
    val placeholderBinder = GenrePopNotFoundBinder()

    override val binders: List<ItemBinder<ContentItem>> = listOf(
        playlistCardBinder,
        artistCardBinder,
        albumCardBinder,
        trackCardBinder,
        placeholderBinder
    )

    /**
     * Passing null clears the listener from all four card binders; the placeholder binder is never
     * given one.
     */
    fun setListener(listener: CardListener?) {
        this.listener = listener
        playlistCardBinder.listener = listener
        artistCardBinder.listener = listener
        albumCardBinder.listener = listener
        trackCardBinder.listener = listener
    }

    override fun onBindPropertyChanged() {
        playlistCardBinder.playingState = currentMediaPlayingState
        artistCardBinder.playingState = currentMediaPlayingState
        albumCardBinder.playingState = currentMediaPlayingState
        trackCardBinder.playingState = currentMediaPlayingState
        // The state is copied into every card binder before the base handling runs, so any binding
        // that follows reads the new value.
        super.onBindPropertyChanged()
    }

    /**
     * A null item makes the subject of the when null, which matches none of the four types and so
     * maps to the placeholder view type.
     */
    override fun getViewType(item: ContentItem?): Int {
        return when (item?.getContentType()) {
            ContentItem.ContentType.PLAYLIST -> playlistCardBinder.viewType
            ContentItem.ContentType.ARTIST -> artistCardBinder.viewType
            ContentItem.ContentType.ALBUM -> albumCardBinder.viewType
            ContentItem.ContentType.TRACK -> trackCardBinder.viewType
            else -> placeholderBinder.viewType
        }
    }
}
