/*
 * Publishes the player's queue, current track, playback state, custom actions and errors to a
 * MediaSessionCompat, driven by several Rx streams. start subscribes to six sources. Each emission
 * is cached in a field and, where relevant, pushed into the session through updatePlaybackState,
 * updatePlayerQueue or onError. Nothing reaches the session until setMediaSession supplies one,
 * and updatePlaybackState publishes only after player state, shuffle mode, queue and repeat mode
 * have each arrived. Artwork is loaded by Glide on the main thread into a single held target,
 * whose bitmap is merged into the session's current metadata.
 */
package app.media.session

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.glide.GlideApp
import app.media.browser.isCarMode
import app.playback.cause.PlayerPosition
import app.playback.provider.AudioTypeConfigProvider
import app.playback.provider.PlayerPositionProvider
import app.playback.provider.PlayerQueueSource
import app.playback.provider.PlayerStatesSource
import app.playback.provider.RepeatModeProvider
import app.playback.provider.ShuffleModeProvider
import app.playermode.model.PlayerStates
import app.resources2.R
import app.ui.util.dpToPx
import com.bumptech.glide.request.target.SimpleTarget as i_2
import com.bumptech.glide.request.target.Target as k_2
import com.bumptech.glide.request.transition.Transition as f_2
import favorite.repository.FavoriteTrackChecker
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.exception.ApiException
import fm.awa.data.exception.NoSearchResultsException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.exception.UserNotLoggedInException
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.PlayerQueue
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType.BaseType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import kotlin.math.abs

/**
 * Every session write below goes through the nullable mediaSession, so calls made before
 * setMediaSession or after onDestroy update the cached fields only.
 */
class MediaSessionPresenter(
    private val context: Context,
    private val observePlayerQueue: PlayerQueueSource,
    private val observePlayerStates: PlayerStatesSource,
    private val observeAudioTypeConfig: AudioTypeConfigProvider,
    private val observeRepeatMode: RepeatModeProvider,
    private val observeShuffleMode: ShuffleModeProvider,
    private val observePlayerCurrentPosition: PlayerPositionProvider,
    private val isFavoriteByTrackId: FavoriteTrackChecker
) : MediaSessionManager {

    /**
     * Holds the six subscriptions made in start. It is cleared, not disposed, in onDestroy, so
     * start can subscribe again later.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Pixel size requested in the artwork URI of each queue item icon.
     */
    private val artworkSize = context.dpToPx(60).toInt()
    /**
     * Used unconverted as the pixel size in the metadata album-art URI, unlike largeArtworkSize,
     * which goes through dpToPx.
     */
    private val defaultArtworkSize = ARTWORK_SIZE
    /**
     * Width and height of the Glide target whose bitmap is stored as session artwork.
     */
    private val largeArtworkSize = context.dpToPx(ARTWORK_SIZE_LARGE).toInt()
    private val imageBaseUrl = context.getString(R.string.image_with_encrypted_id_endpoint_url)

    private var mediaSession: MediaSessionCompat? = null
    private var playerQueue: PlayerQueue? = null
    private var playbackMode: PlaybackMode? = null
    private var playerState: PlayerState? = null
    private var repeatMode: RepeatMode? = null
    private var shuffleMode: ShuffleMode? = null
    /**
     * Latest progress from the position stream. onPositionChanged compares against it to detect
     * jumps, and updatePlaybackState reports it as the position.
     */
    private var lastPlaybackPosition = 0L
    /**
     * The single artwork load in flight; it is cleared and replaced for each new track.
     */
    private var artworkTarget: k_2<Bitmap>? = null

    override fun start() {
        // Queue errors go to onError and show as an error state in the session, while the other
        // five streams only log their errors.
        disposables.addAll(observePlayerQueue()
            .subscribe(
                { onPlayerQueue(it) },
                { onQueueError(it) }
            ))

        disposables.addAll(observePlayerCurrentPosition()
            .subscribe(
                { onPositionChanged(it) },
                { timber.log.Timber.e(it) }
            ))

        disposables.addAll(observeAudioTypeConfig()
            .subscribe(
                { onAudioTypeConfigChanged(it) },
                { timber.log.Timber.e(it) }
            ))

        disposables.addAll(observeRepeatMode()
            .subscribe(
                { onRepeatModeChanged(it) },
                { timber.log.Timber.e(it) }
            ))

        disposables.addAll(observeShuffleMode()
            .subscribe(
                { onShuffleModeChanged(it) },
                { timber.log.Timber.e(it) }
            ))

        disposables.addAll(observePlayerStates()
            .subscribe(
                { onPlayerStateChanged(it) },
                { timber.log.Timber.e(it) }
            ))
    }

    override fun onDestroy() {
        // Cancels any pending artwork load before the session reference is dropped.
        releaseArtworkTarget()
        disposables.clear()
        // Deactivates the session it still holds, then forgets it; the fields are reset so a later
        // start begins with nothing cached.
        mediaSession?.isActive = false
        mediaSession = null
        playerQueue = null
        playbackMode = null
        playerState = null
        repeatMode = null
        shuffleMode = null
        lastPlaybackPosition = 0
    }

    override fun setMediaSession(mediaSession: MediaSessionCompat) {
        this.mediaSession = mediaSession
    }

    private fun onAudioTypeConfigChanged(config: AudioTypeConfig) {
        playbackMode = config.availablePlaybackMode()
    }

    /**
     * Repeat and shuffle changes republish the playback state so the custom repeat and shuffle
     * buttons show the new mode.
     */
    private fun onRepeatModeChanged(mode: RepeatMode) {
        repeatMode = mode
        updatePlaybackState()
    }

    private fun onShuffleModeChanged(mode: ShuffleMode) {
        shuffleMode = mode
        updatePlaybackState()
    }

    /**
     * Clearing through Glide cancels the target's pending request; the field is nulled so a second
     * call does nothing.
     */
    private fun releaseArtworkTarget() {
        artworkTarget?.let {
            GlideApp.with(context)
                .clear(it)
            artworkTarget = null
        }
    }

    private fun createArtworkTarget(): k_2<Bitmap> {
        // On delivery the bitmap is added to whatever metadata the session currently holds instead
        // of rebuilding it, so the title and artist written by updateMetadata are kept.
        return object : i_2<Bitmap>(largeArtworkSize, largeArtworkSize) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: f_2<in Bitmap>?
            ) {
                val builder = mediaSession
                    ?.controller
                    ?.metadata
                    ?.let { MediaMetadataCompat.Builder(it) }
                    ?: MediaMetadataCompat.Builder()

                // A large bitmap copied into the metadata can exhaust memory; the error is logged
                // and the session keeps its text-only metadata.
                try {
                    mediaSession
                        ?.setMetadata(
                            builder
                                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, resource)
                                .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, resource)
                                .build()
                        )
                } catch (outOfMemoryError: OutOfMemoryError) {
                    // メモリ不足の場合はログのみ出力して無視する
                    timber.log.Timber.e(outOfMemoryError)
                }
            }
        }
    }

    private fun createQueueItems(mediaPlaylist: MediaPlaylist, context: Context): List<MediaSessionCompat.QueueItem> {
        // Queue item ids are the tracks' positions in mediaTracks, starting at 0;
        // updatePlaybackState marks the active item with currentMediaTrackIndex on that numbering.
        return mediaPlaylist.mediaTracks.mapIndexed { i, mediaitem ->
            val mediaDescription = MediaDescriptionCompat.Builder()
                .setMediaId(mediaitem.id)
                .setTitle(mediaitem.trackTitle)
                .setSubtitle(mediaitem.artistName)
                .setDescription(mediaitem.artistName)
                .setIconUri(buildArtworkUri(mediaitem, artworkSize))
                .build()
            MediaSessionCompat.QueueItem(mediaDescription, i.toLong())
        }
    }

    /**
     * Both branches hop to the main thread through a Completable subscribed on
     * AndroidSchedulers.mainThread(), where Glide targets are created and cleared. A track with no
     * imageRequest only cancels the previous load and starts none.
     */
    private fun loadArtworkFor(track: MediaTrack) {
        if (track.imageRequest == null) {
            io.reactivex.rxjava3.core.Completable.fromAction { releaseArtworkTarget() }
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWithoutError()
            return
        }

        io.reactivex.rxjava3.core.Completable.fromAction { loadArtwork(track) }
            .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWithoutError()
    }

    /**
     * The old target is cleared before the new one is stored, so a late bitmap for the previous
     * track cannot overwrite this track's artwork.
     */
    private fun loadArtwork(track: MediaTrack) {
        releaseArtworkTarget()
        val artworkTarget = createArtworkTarget()
        this.artworkTarget = artworkTarget
        GlideApp.with(context)
            .asBitmap()
            .load(track.imageRequest)
            .into(artworkTarget)
    }

    private fun updateQueue(mediaPlaylist: MediaPlaylist?) {
        // The session queue is filled only when context.isCarMode() is true; otherwise the session
        // queue is left untouched.
        if (!context.isCarMode()) {
            return
        }

        // A radio playlist or a missing playlist publishes an empty queue and an empty title
        // instead of a track list.
        if (mediaPlaylist != null && mediaPlaylist.mediaPlaylistType.baseType != BaseType.RADIO) {
            val queue = createQueueItems(mediaPlaylist, context)
            mediaSession?.setQueue(queue)
            mediaSession?.setQueueTitle(context.getString(R.string.media_session_queue_title))
        } else {
            mediaSession?.setQueue(emptyList())
            mediaSession?.setQueueTitle("")
        }
    }

    private fun updatePlayerQueue(playerQueue: PlayerQueue) {
        // Stored before the null check so that getActionFlags and addCustomActions see the newest
        // queue even when it has no current track.
        this.playerQueue = playerQueue

        // Without a current track, neither the session queue nor the metadata is changed.
        val currentMediaTrack = playerQueue.currentMediaTrack ?: return

        updateQueue(playerQueue.currentMediaPlaylist)
        updateMetadata(currentMediaTrack)
    }

    private fun updateMetadata(currentMediaTrack: MediaTrack) {
        // Skips rebuilding when the session already shows this track id and title, so repeated
        // queue emissions for the same track do not restart the artwork load. After updateMessage
        // replaces the display title with a message, this check fails and the next emission
        // restores the track's metadata.
        val metadata = mediaSession?.controller?.metadata
        if (metadata != null &&
            metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == currentMediaTrack.id &&
            metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE) == currentMediaTrack.trackTitle
        ) {
            return
        }

        // Fresh metadata drops any previous bitmap; artwork arrives later through the Glide
        // target, which merges it into this metadata.
        val newMetadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, currentMediaTrack.id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentMediaTrack.trackTitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, currentMediaTrack.trackTitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, currentMediaTrack.artistName)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, currentMediaTrack.albumName)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, currentMediaTrack.artistName)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentMediaTrack.artistName)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, currentMediaTrack.duration)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, buildArtworkUri(currentMediaTrack, defaultArtworkSize)?.toString())
            .build()
        mediaSession?.setMetadata(newMetadata)

        loadArtworkFor(currentMediaTrack)
    }

    /**
     * atPlayStart is true only when this is called from onPlayerStateChanged, and only then can
     * the session be switched active or inactive.
     */
    private fun updatePlaybackState(atPlayStart: Boolean = false) {
        val state = this.playerState ?: return
        // STATE_NONE publishes nothing and leaves the previous session state in place.
        if (state.state == PlaybackStateCompat.STATE_NONE) {
            return
        }

        // activeにするのは必要時のみにする
        if (atPlayStart && state.isPlaying) {
            // Activation happens before the remaining null checks, so the session can become
            // active even when no state is published yet.
            mediaSession?.isActive = true
        }

        // Returns without publishing until shuffle mode, queue and repeat mode have each been
        // received once.
        val shuffleMode = shuffleMode ?: return
        val actions = getActionFlags(playerQueue ?: return)
        val currentTime = lastPlaybackPosition
        val playerQueue = playerQueue ?: return
        val repeatMode = repeatMode ?: return
        // Reuses the session's existing extras when present and sets the KEY_MEDIA_BROWSE_QUEUE
        // flag to true in them.
        val extras: Bundle? = mediaSession?.controller?.extras ?: Bundle()

        extras?.putBoolean(KEY_MEDIA_BROWSE_QUEUE, true)
        mediaSession?.setExtras(extras)

        // Example: a currentMediaTrackIndex of 3 gives active item id 3, the id createQueueItems
        // assigns to index 3.
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActiveQueueItemId(playerQueue.currentMediaTrackIndex.toLong())
            .setActions(actions)

        val builder = addCustomActions(stateBuilder, playerQueue, repeatMode, shuffleMode, actions)

        // Position is the last received progress at speed 1.0; the state code comes straight from
        // the player state.
        mediaSession?.setPlaybackState(
            builder.setState(state.state, currentTime, 1.0f)
                .build()
        )

        // Deactivation follows publishing, so controllers receive STATE_STOPPED before the session
        // goes inactive.
        if (atPlayStart && state.state == PlaybackStateCompat.STATE_STOPPED) {
            mediaSession?.isActive = false
        }
    }

    /**
     * Shows a status message in place of the track. The playback state keeps its previous position
     * and update time when one exists, and otherwise uses PLAYBACK_POSITION_UNKNOWN. The current
     * metadata is copied with the display title set to message and the display subtitle set to
     * error, which may be null.
     */
    private fun updateMessage(message: String, error: String? = null, state: Int) {
        val builder = mediaSession
            ?.controller
            ?.playbackState
            ?.let { playbackState ->
                PlaybackStateCompat.Builder(playbackState)
                    .setState(state, playbackState.position, 1f, playbackState.lastPositionUpdateTime)
            }
            ?: PlaybackStateCompat.Builder()
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
        mediaSession?.setPlaybackState(builder.build())

        val metadata = mediaSession
            ?.controller
            ?.metadata
            ?.let { MediaMetadataCompat.Builder(it) }
            ?: MediaMetadataCompat.Builder()
        mediaSession?.setMetadata(
            metadata.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, message)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, error)
                .build()
        )
    }

    override fun onSearchStationStarted() {
        val message = context.getString(R.string.media_session_message_searching_radio)
        updateMessage(message, state = PlaybackStateCompat.STATE_CONNECTING)
    }

    /**
     * Republishes the full playback state, replacing the connecting state set by
     * onSearchStationStarted once all cached values are present.
     */
    override fun onLoadingFinished() {
        updatePlaybackState()
    }

    private fun onPlayerStateChanged(playerStates: PlayerStates) {
        this.playerState = playerStates.currentState

        updatePlaybackState(atPlayStart = true)
    }

    private fun onPositionChanged(playerPosition: PlayerPosition) {
        // Example: a last value of 10000 and a new progress of 10800 differ by 800, not above
        // 1500, so only the field changes. A jump to 40000 differs by 29200 and republishes the
        // state.
        val jumped = abs(lastPlaybackPosition - playerPosition.progress) > PLAYBACK_POSITION_JUMP_THRESHOLD

        lastPlaybackPosition = playerPosition.progress
        if (jumped) {
            // 再生位置が大きく変化した場合のみ再生状態を更新する
            updatePlaybackState()
        }
    }

    private fun onPlayerQueue(playerQueue: PlayerQueue) {
        // Exceptions thrown while building the queue or metadata are reported through onError, as
        // a stream error would be, instead of propagating out of the onNext callback.
        try {
            updatePlayerQueue(playerQueue)
        } catch (e: Exception) {
            onError(e)
        }
    }

    private fun onQueueError(error: Throwable) {
        onError(error)
    }

    override fun onError(throwable: Throwable) {
        timber.log.Timber.e(throwable)

        // An unauthorized ApiException is treated as a logged-out user, so it maps to the
        // authentication-expired code and the not-logged-in message.
        val error = if (throwable is ApiException && throwable.isUnauthorized)
            UserNotLoggedInException()
        else
            throwable
        // Replaces the whole playback state, so actions and custom actions disappear until
        // updatePlaybackState runs again.
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_ERROR, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .setErrorMessage(getErrorCode(error), getErrorMessage(error))
                .build()
        )
    }

    /**
     * スキップ不可・ラジオ・リピート・シャッフル・お気に入りのカスタムアクションを追加する
     *
     * @param queue PlayerQueue
     * @param repeatMode RepeatMode
     * @param shuffleMode ShuffleMode
     */
    private fun addCustomActions(
        builder: PlaybackStateCompat.Builder,
        queue: PlayerQueue,
        repeatMode: RepeatMode,
        shuffleMode: ShuffleMode,
        actionFlags: Long
    ): PlaybackStateCompat.Builder {
        // A skip action missing from actionFlags gets an explicit disabled custom action instead.
        if (actionFlags and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS == 0L) {
            builder.addCustomAction(MediaSessionCustomAction.SKIP_TO_PREV_DISABLED.toCustomAction(context))
        }
        if (actionFlags and PlaybackStateCompat.ACTION_SKIP_TO_NEXT == 0L) {
            builder.addCustomAction(MediaSessionCustomAction.SKIP_TO_NEXT_DISABLED.toCustomAction(context))
        }

        // ROOM playlists get none of radio, repeat or shuffle, and RADIO gets only the radio
        // action. Any other type, including a missing playlist, gets all three.
        val baseType = queue.currentMediaPlaylist?.mediaPlaylistType?.baseType

        if (baseType != BaseType.ROOM) {
            builder.addCustomAction(MediaSessionCustomAction.RADIO.toCustomAction(context))

            if (baseType != BaseType.RADIO) {
                // Each button offers the next mode in the cycle: NONE offers repeat-all,
                // MEDIA_PLAYLIST offers repeat-one and MEDIA_TRACK offers none. Likewise shuffle
                // NONE offers on.
                builder.addCustomAction(when (repeatMode) {
                    RepeatMode.NONE -> MediaSessionCustomAction.REPEAT_TO_ALL
                    RepeatMode.MEDIA_PLAYLIST -> MediaSessionCustomAction.REPEAT_TO_ONE
                    RepeatMode.MEDIA_TRACK -> MediaSessionCustomAction.REPEAT_TO_NONE
                }.toCustomAction(context))
                builder.addCustomAction(when (shuffleMode) {
                    ShuffleMode.NONE -> MediaSessionCustomAction.SHUFFLE_TO_ON
                    ShuffleMode.MEDIA_PLAYLIST -> MediaSessionCustomAction.SHUFFLE_TO_OFF
                }.toCustomAction(context))
            }
        }
        // A missing current track or trackId counts as not favorite, so ADD_FAVORITE is shown.
        val isFavorite = queue.currentMediaTrack
            ?.trackId
            ?.let { isFavoriteByTrackId.isFavorite(it) }
            .orFalse()
        builder.addCustomAction((if (isFavorite) MediaSessionCustomAction.DELETE_FAVORITE else MediaSessionCustomAction.ADD_FAVORITE)
            .toCustomAction(context))

        return builder
    }

    companion object {
        /**
         * Compared with the absolute difference between consecutive progress values in
         * onPositionChanged.
         */
        private const val PLAYBACK_POSITION_JUMP_THRESHOLD = 1500
        private const val ARTWORK_SIZE = 600
        /**
         * In dp and converted to pixels for largeArtworkSize, whereas ARTWORK_SIZE is used as
         * pixels without conversion.
         */
        private const val ARTWORK_SIZE_LARGE = 128
        private const val KEY_MEDIA_BROWSE_QUEUE = "com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_QUEUE"
    }

    private fun getActionFlags(playerQueue: PlayerQueue): Long {
        // Play, pause, seek and play-pause are always offered, and ROOM playlists stop here with
        // no skip actions. Example: a RADIO queue with a next track gets skip-next but never
        // skip-previous. Any other type gets each skip only when hasNext or hasPrevious returns
        // true.
        var flags: Long = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_PLAY_PAUSE
        val baseType = playerQueue.currentMediaPlaylist?.mediaPlaylistType?.baseType

        if (baseType == BaseType.ROOM) {
            return flags
        }

        if (playerQueue.hasNext()) {
            flags = flags or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        }

        // ラジオの場合は前の曲へのスキップを無効にする
        if (baseType != BaseType.RADIO && playerQueue.hasPrevious()) {
            flags = flags or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        }
        return flags
    }

    /**
     * 例外に対応するエラーコードを返す
     */
    private fun getErrorCode(error: Throwable): Int {
        // Only the logged-out and free-user restrictions get specific codes; every other
        // exception, including NoSearchResultsException and ApiException, maps to
        // ERROR_CODE_APP_ERROR.
        return when (error) {
            is UserNotLoggedInException -> {
                PlaybackStateCompat.ERROR_CODE_AUTHENTICATION_EXPIRED
            }
            is RestrictedToFreeUserException -> {
                PlaybackStateCompat.ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED
            }
            is NoSearchResultsException -> {
                PlaybackStateCompat.ERROR_CODE_APP_ERROR
            }
            is ApiException -> {
                PlaybackStateCompat.ERROR_CODE_APP_ERROR
            }
            else -> {
                PlaybackStateCompat.ERROR_CODE_APP_ERROR
            }
        }
    }

    /**
     * エラーコードとペアでエラー情報を提供する
     */
    private fun getErrorMessage(error: Throwable): String {
        return when (error) {
            is UserNotLoggedInException -> {
                context.getString(R.string.media_session_error_not_logged_in)
            }
            is RestrictedToFreeUserException -> {
                // The free play time limit has its own message; any other restriction type gets
                // the generic standard-user message.
                when (error.type) {
                    GalreRelEvent.Type.FREE_PLAY_TIME -> context.getString(R.string.media_session_error_free_play_time_over)
                    else -> context.getString(R.string.media_session_error_restricted_to_standard_user)
                }
            }
            is NoSearchResultsException -> {
                context.getString(R.string.media_session_error_no_search_results)
            }
            else -> {
                // A plain ApiException lands here and gets the unknown-error message.
                context.getString(R.string.media_session_error_unknown)
            }
        }
    }

    /**
     * Returns null when the track has no albumId. Example: albumId abc with size 600 yields
     * imageBaseUrl followed by /v2/jacket/abc.w600.h600.fitcrop.webp, using one value for both
     * width and height.
     */
    private fun buildArtworkUri(track: MediaTrack, widthAndheight: Int): Uri? {
        val albumId = track.albumId ?: return null
        return Uri.parse("$imageBaseUrl/v2/jacket/${albumId}.w${widthAndheight}.h${widthAndheight}.fitcrop.webp")
    }
}
