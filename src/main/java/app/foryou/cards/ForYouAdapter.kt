/*
 * Renders a feed of ForYouFeedItem cards by sending each item, by its content kind, to one of
 * twelve item binders held in a fixed list. Playback and lyrics state set on the adapter is copied
 * into the binders in onBindPropertyChanged. Whenever the single Listener is set, it is handed to
 * eleven of those binders, since it combines all of their callback interfaces. The lyrics binder
 * reads the player position on demand through timeSource.
 */
package app.foryou.cards

import android.content.Context
import app.artwork.ArtworkConfig
import app.foryou.album.ForYouAlbumBinder
import app.foryou.album.ForYouMultipleAlbumBinder
import app.foryou.artistcard.ForYouArtistCardBinder
import app.foryou.artistcard.ForYouMultipleArtistLineBinder
import app.foryou.model.ForYouFeedItem
import app.foryou.multitrack.ForYouMultipleTrackBinder
import app.foryou.multitrack.ForYouTrackBinder
import app.foryou.multitrack.ForYouTrackGalleryBinder
import app.foryou.playlist.card.ForYouMultiplePlaylistBinder
import app.foryou.playlist.card.ForYouPlaylistCardBinder
import app.playback.cause.PlayerPosition
import app.recycler.binder.ItemBinder
import app.recycler.binder.MultiBinderAdapter
import app.ui.foryou.largecard.ForYouLyricsLiveBinder
import app.ui.foryou.notfound.NotFoundBinder
import app.ui.foryou.notification.NotificationCardBinder
import fm.awa.data.for_you.dto.ForYouContentType
import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlayingState

class ForYouAdapter(
    context: Context,
    entityImageRequestConfig: ArtworkConfig
) : MultiBinderAdapter<ForYouFeedItem>() {

    /**
     * Bundles the callback interfaces of the eleven card binders so one object can receive events
     * from every card type; the listener setter passes it to each of them.
     */
    interface Listener :
        ForYouAlbumBinder.ForYouAlbumCallback,
        ForYouArtistCardBinder.ArtistCardListener,
        ForYouPlaylistCardBinder.Listener,
        ForYouTrackBinder.ForYouCardListener,
        ForYouMultipleAlbumBinder.Listener,
        ForYouMultipleArtistLineBinder.Callback,
        ForYouMultiplePlaylistBinder.PlaylistActionListener,
        ForYouMultipleTrackBinder.ForYouMultipleTrackListener,
        ForYouTrackGalleryBinder.Callback,
        NotificationCardBinder.NotificationCardListener,
        ForYouLyricsLiveBinder.ForYouLyricsLiveCallback

    /**
     * Adapter-level state declared through observeValue; none of it reaches a binder until
     * onBindPropertyChanged copies it over. lyricsLivePosition starts at -1 rather than a valid
     * index.
     */
    var playerState: PlayerState? by observeValue(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var firstPlaylistIndex: Int? by observeValue(null)
    var isHideStartDiscoveryPlaylist by observeValue(false)
    var lyricsLivePosition by observeValue(-1)
    var lyricsLive by observeValue<LyricsLive?>(null)
    var audioTypeConfig: AudioTypeConfig? by observeValue(null)

    /**
     * Copies the observed values into the binders before calling the superclass. Every binder
     * except the notification and default ones gets the same MediaPlayingState, and the playlist
     * binder also takes its discovery flag, position and tooltip flag. Reading showTooltips here
     * works even though it is declared further down, because this runs only after construction.
     */
    override fun onBindPropertyChanged() {
        albumPresenter.playingState = currentMediaPlayingState
        artistPresenter.playingState = currentMediaPlayingState
        playlistPresenter.mediaPlayingState = currentMediaPlayingState
        trackPresenter.playbackState = currentMediaPlayingState
        albumListPresenter.setPlayingState(currentMediaPlayingState)
        artistListPresenter.playingState = currentMediaPlayingState
        playlistListPresenter.mediaPlayingState = currentMediaPlayingState
        trackListPresenter.playingState = currentMediaPlayingState
        trackGalleryPresenter.playingState = currentMediaPlayingState
        lyricEnginePresenter.playingState = currentMediaPlayingState
        playlistPresenter.isDiscoveryEnabled = isHideStartDiscoveryPlaylist
        playlistPresenter.currentPosition = firstPlaylistIndex
        playlistPresenter.tooltipsEnabled = showTooltips

        // Only the lyrics binder receives the lyrics position, the LyricsLive value, the audio
        // type config and the player state.
        lyricEnginePresenter.selectedPosition = lyricsLivePosition
        lyricEnginePresenter.fallbackImage = lyricsLive
        lyricEnginePresenter.audioTypeConfig = audioTypeConfig
        lyricEnginePresenter.playerState = playerState
        super.onBindPropertyChanged()
    }

    /**
     * Assigning null is forwarded the same way, replacing each binder's callback with null.
     */
    var listener: Listener? = null
        set(value) {
            field = value
            albumPresenter.callback = value
            artistPresenter.listener = value
            playlistPresenter.listener = value
            trackPresenter.listener = value
            albumListPresenter.setListener(value)
            artistListPresenter.listener = value
            playlistListPresenter.listener = value
            trackListPresenter.listener = value
            trackGalleryPresenter.listener = value
            notificationPresenter.listener = value
            lyricEnginePresenter.callback = value
        }

    var showTooltips by observeValue(false)
    private val albumPresenter = ForYouAlbumBinder(context, entityImageRequestConfig)
    private val artistPresenter = ForYouArtistCardBinder(context, entityImageRequestConfig)
    private val playlistPresenter = ForYouPlaylistCardBinder(context, entityImageRequestConfig)
    private val trackPresenter = ForYouTrackBinder(context, entityImageRequestConfig)
    private val albumListPresenter = ForYouMultipleAlbumBinder(context, entityImageRequestConfig)
    private val artistListPresenter =
        ForYouMultipleArtistLineBinder(context, entityImageRequestConfig)
    private val playlistListPresenter =
        ForYouMultiplePlaylistBinder(context, entityImageRequestConfig)
    private val trackListPresenter = ForYouMultipleTrackBinder(context, entityImageRequestConfig)
    private val trackGalleryPresenter = ForYouTrackGalleryBinder(context, entityImageRequestConfig)
    private val notificationPresenter = NotificationCardBinder()
    /**
     * The lambda runs only when the binder calls it, not at construction, so timeSource can be
     * assigned later; while timeSource is null the binder gets 0L.
     */
    private val lyricEnginePresenter = ForYouLyricsLiveBinder(entityImageRequestConfig) {
        timeSource?.actual ?: 0L
    }
    var timeSource: PlayerPosition? = null
    private val defaultPresenter = NotFoundBinder()

    /**
     * The order is fixed at construction, and binders returns this same list every time.
     * defaultPresenter sits last and covers items whose kind matches no other binder.
     */
    private val adapters: List<ItemBinder<ForYouFeedItem>> = listOf(
        albumPresenter,
        artistPresenter,
        playlistPresenter,
        trackPresenter,
        albumListPresenter,
        artistListPresenter,
        playlistListPresenter,
        trackListPresenter,
        trackGalleryPresenter,
        notificationPresenter,
        lyricEnginePresenter,
        defaultPresenter
    )

    override val binders: List<ItemBinder<ForYouFeedItem>> get() = adapters

    /**
     * Maps the item's content kind to the matching binder's viewType, so NOTIFICATION gives
     * notificationPresenter.viewType. A null item makes the safe call yield null, and that case
     * falls to defaultPresenter like any kind not listed.
     */
    override fun getViewType(item: ForYouFeedItem?): Int {
        return when (item?.getContentKind()) {
            ForYouContentType.ALBUM -> albumPresenter.viewType
            ForYouContentType.ARTIST -> artistPresenter.viewType
            ForYouContentType.PLAYLIST -> playlistPresenter.viewType
            ForYouContentType.TRACK -> trackPresenter.viewType
            ForYouContentType.ALBUM_LIST -> albumListPresenter.viewType
            ForYouContentType.ARTIST_LIST -> artistListPresenter.viewType
            ForYouContentType.PLAYLIST_LIST -> playlistListPresenter.viewType
            ForYouContentType.TRACK_LIST -> trackListPresenter.viewType
            ForYouContentType.TRACK_GALLERY -> trackGalleryPresenter.viewType
            ForYouContentType.NOTIFICATION -> notificationPresenter.viewType
            ForYouContentType.LYRIC_ENGINE -> lyricEnginePresenter.viewType
            else -> defaultPresenter.viewType
        }
    }
}
