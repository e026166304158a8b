/*
 * Adapter for a downloaded artist's detail list that picks, for each record, between an album row
 * and a track row. Whenever the three observed properties change, they are copied into the track
 * binder. The listener is forwarded to the track binder only.
 */
package app.download.artist.detail

import fm.awa.data.media_queue.dto.MediaPlayingState
import app.content.DownloadedContentChecker
import app.recycler.binder.ItemBinder
import app.recycler.binder.MultiBinderAdapter
import app.artwork.ArtworkConfig
import app.track.sortrecord.TrackItemRecord

class DownloadedAlbumSection(
    entityImageRequestConfig: ArtworkConfig
): MultiBinderAdapter<TrackItemRecord>() {
    interface Listener: SmallTrackLineBinder.TrackLineCallbacks

    var downloadedContentChecker by observeValue<DownloadedContentChecker?>(null)
    var mediaPlaylistId by observeValue<String?>(null)
    var currentMediaPlayingState by observeValue<MediaPlayingState?>(null)

    private val albumBinder = AlbumLineBinder(entityImageRequestConfig)
    private val fallbackBinder = SmallTrackLineBinder(entityImageRequestConfig)

    private val binderList = listOf(
        albumBinder,
        fallbackBinder
    )

    /**
     * Pushes the latest checker, playlist id and playing state into the track binder before
     * calling super, so any rebind that follows sees the current values.
     */
    override fun onBindPropertyChanged() {
        fallbackBinder.offlineChecker = downloadedContentChecker
        fallbackBinder.artistId = mediaPlaylistId
        fallbackBinder.playingState = currentMediaPlayingState
        super.onBindPropertyChanged()
    }

    override val binders: List<ItemBinder<TrackItemRecord>> get() = binderList

    /**
     * A record with an album becomes an album row. A null record, or one without an album, falls
     * to the track row.
     */
    override fun getViewType(item: TrackItemRecord?): Int = when(item?.album) {
        null -> fallbackBinder.viewType
        else -> albumBinder.viewType
    }

    fun setListener(listener: Listener) {
        fallbackBinder.listener = listener
    }
}
