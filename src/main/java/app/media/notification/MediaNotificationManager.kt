/*
 * Builds Android media-style playback notifications from cached player state, track, artwork and
 * favorite flag. updateState and setFavorite return Completables that change those fields only
 * when subscribed, and each real change raises the isChanged flag. getNotification rebuilds only
 * when that flag is set and otherwise hands back the previous result. Each rebuilt notification
 * carries a version one above the last, which MediaNotification.isNewerThan compares. reset drops
 * everything, so the next call builds an idle notification at version 0.
 */
package app.media.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle

import app.player3.NotificationColors
import app.player3.NotificationStrings
import app.player3.PreviewResourceIds
import app.cast.control.PlaybackAction

import com.bumptech.glide.Glide

import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.notification.dto.NotificationGroup
import fm.awa.data.notification.dto.setGroup
import fm.awa.data.notification_channel.dto.Channel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class MediaNotificationManager(private val context: Context) {

    /**
     * Returned again when nothing changed, and the base for the next version number.
     */
    private var lastNotification: MediaNotification? = null

    private var playerState: PlayerState? = null
    private var mediaTrack: MediaTrack? = null
    private var artwork: Bitmap? = null
    private var isFavorite = false
    /**
     * Starts true so the first getNotification call builds a notification instead of reusing one.
     */
    private val isChanged = AtomicBoolean(true)

    fun getNotification(token: MediaSessionCompat.Token?): MediaNotification {
        // compareAndSet clears the flag in the same step that reads it. A change that sets it
        // again afterwards makes the next call rebuild.
        val notification = if (isChanged.compareAndSet(true, false)) {
            val currentPlayerState = playerState
            val currentMediaTrack = mediaTrack
            if (currentPlayerState != null && currentMediaTrack != null) {
                createPlayerNotification(
                    currentPlayerState,
                    currentMediaTrack,
                    token
                )
            } else {
                // Shown when state or track is missing, for example right after reset.
                createIdleNotification()
            }
        } else {
            // Nothing changed, so the cached notification is reused. An idle one is built only if
            // none was ever stored.
            lastNotification ?: createIdleNotification()
        }
        lastNotification = notification
        return notification
    }

    fun reset() {
        // Clearing this makes the next version restart at 0.
        lastNotification = null

        playerState = null
        mediaTrack = null
        artwork = null
        isFavorite = false

        isChanged.set(true)
    }

    private fun createIdleNotification(): MediaNotification {
        val content = createPendingIntent(PATH_DISCOVERY)
        val notification = createBuilder(content)
            .setContentTitle(context.getString(NotificationStrings.RESUME))
            .build()

        // Example: if the previous version was 4, this one is 5. With no previous notification it
        // is 0.
        val version = lastNotification?.let { it.version + 1 } ?: 0L
        return MediaNotification(
            notification = notification,
            isDefault = true,
            version = version
        )
    }

    private fun createPlayerNotification(
        playerState: PlayerState,
        mediaTrack: MediaTrack,
        token: MediaSessionCompat.Token?
    ): MediaNotification {
        val content = when (val type = mediaTrack.mediaPlaylistType) {
            is MediaPlaylistType.Room -> createPendingIntent("$PATH_ROOM/${type.roomId}")
            else -> null
        } ?: createPendingIntent(PATH_PLAYER)

        val builder = createBuilder(content)
            .setLargeIcon(artwork)
            .setContentTitle(mediaTrack.trackTitle)
            .setContentText(mediaTrack.artistName)

        // The Close action's intent serves both for swipe-dismissal and for the MediaStyle cancel
        // button.
        val deletePendingIntent = PlaybackAction.Close.toNotificationAction(context).actionIntent
        builder.setDeleteIntent(deletePendingIntent)
        val style = MediaStyle()
            .setShowCancelButton(true)
            .setCancelButtonIntent(deletePendingIntent)
            .setMediaSession(token)
        // Compact-view indices follow the order of addAction calls below. A local track has no
        // favorite action, so rewind, play/pause and skip sit at 0, 1 and 2. Other tracks add the
        // favorite at 0, which shifts those three to 1, 2 and 3 and leaves the favorite out of
        // compact view. Reordering the calls changes which buttons show.
        if (mediaTrack.isLocal) {
            style
                .setShowActionsInCompactView(0, 1, 2)
        } else {
            if (isFavorite) {
                builder.addAction(PlaybackAction.DeleteFavorite.toNotificationActionWithTrack(context, mediaTrack.trackId))
            } else {
                builder.addAction(PlaybackAction.AddFavorite.toNotificationActionWithTrack(context, mediaTrack.trackId))
            }
            style
                .setShowActionsInCompactView(1, 2, 3)
        }

        // Radio and room playlists get a disabled rewind, but only rooms also get a disabled skip
        // below.
        when (mediaTrack.mediaPlaylistType.baseType) {
            MediaPlaylistType.BaseType.RADIO,
            MediaPlaylistType.BaseType.ROOM -> {
                builder.addAction(PlaybackAction.RewindDisabled.toNotificationAction(context))
            }
            else -> {
                builder.addAction(PlaybackAction.Rewind.toNotificationAction(context))
            }
        }
        if (playerState.isPlaying) {
            builder.addAction(PlaybackAction.Pause.toNotificationAction(context))
        } else {
            builder.addAction(PlaybackAction.Play.toNotificationAction(context))
        }
        when (mediaTrack.mediaPlaylistType.baseType) {
            MediaPlaylistType.BaseType.ROOM -> {
                builder.addAction(PlaybackAction.SkipDisabled.toNotificationAction(context))
            }
            else -> {
                builder.addAction(PlaybackAction.Skip.toNotificationAction(context))
            }
        }

        builder.setStyle(style)
        val notification = builder.build()

        val version = lastNotification?.let { it.version + 1 } ?: 0L
        return MediaNotification(
            notification = notification,
            isDefault = false,
            version = version
        )
    }

    /**
     * All content intents use request code 0 and differ only by URI. FLAG_UPDATE_CURRENT therefore
     * updates an existing PendingIntent with the same URI instead of adding another.
     * FLAG_IMMUTABLE is required when targeting Android 12 and later.
     */
    private fun createPendingIntent(path: String): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Settings shared by the idle and player notifications.
     */
    private fun createBuilder(content: PendingIntent): NotificationCompat.Builder {
        return NotificationCompat.Builder(
            context,
            Channel.MEDIA.id(context)
        )
            .setContentIntent(content)
            .setColor(ContextCompat.getColor(context, PreviewResourceIds.resourceId))
            .setSmallIcon(NotificationColors.STATUS_BAR_ICON)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            // Keeps the controls visible on the lock screen
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setShowWhen(false)
            .setGroup(NotificationGroup.MEDIA)
    }

    /**
     * Does nothing unless the id matches the current track and the value actually differs. This
     * avoids a needless rebuild and ignores favorites for other tracks.
     */
    fun setFavorite(trackId: String, isFavorite: Boolean): Completable {
        return Completable.fromAction {
            if (mediaTrack?.trackId == trackId && this.isFavorite != isFavorite) {
                this.isFavorite = isFavorite
                isChanged.set(true)
            }
        }
    }

    fun updateState(
        state: PlayerState,
        mediaTrack: MediaTrack,
        isFavorite: Boolean
    ): Completable {
        // defer runs the comparisons at subscription time, against the fields as they are then.
        return Completable.defer {
            when {
                // A different track, or a change in isSynced, first loads artwork. All four fields
                // are then set together once it arrives, so the old track stays shown until the
                // new one is complete.
                !hasSameDisplayContent(mediaTrack) -> {
                    getArtwork(mediaTrack).map { artwork ->
                        this.playerState = state
                        this.mediaTrack = mediaTrack
                        this.artwork = artwork
                        this.isFavorite = isFavorite

                        isChanged.set(true)
                    }.ignoreElement()
                }
                // Same track, so only state and favorite are compared, by equality, and no artwork
                // is fetched.
                this.playerState != state || this.isFavorite != isFavorite -> {
                    Completable.fromAction {
                        this.playerState = state
                        this.isFavorite = isFavorite

                        isChanged.set(true)
                    }
                }
                else -> Completable.complete()
            }
        }
    }

    /**
     * Waits at most ARTWORK_TIMEOUT_SEC on the Glide future on an io thread. Any error, including
     * a timeout, yields the placeholder bitmap instead of failing updateState. The Glide target is
     * cleared after success, covering the placeholder case too, which is why the copy is made
     * first.
     */
    private fun getArtwork(mediaTrack: MediaTrack): Single<Bitmap> {
        return Single.defer {
            val requestManager = Glide.with(context)
            val target = requestManager.asBitmap().load(mediaTrack.imageRequest).submit()
            Single.fromFuture(target, ARTWORK_TIMEOUT_SEC, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map { artwork -> artwork.copy(Bitmap.Config.RGB_565, true) } // own copy, independent of Glide; RGB_565 needs less memory
                .onErrorReturn { BitmapFactory.decodeResource(context.resources, NotificationColors.PLACEHOLDER_TRACK) }
                .doOnSuccess { requestManager.clear(target) }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Only id and isSynced count. Other differences on a track with the same id do not reload the
     * artwork.
     */
    private fun hasSameDisplayContent(mediaTrack: MediaTrack): Boolean {
        return this.mediaTrack?.id == mediaTrack.id && (this.mediaTrack?.isSynced == mediaTrack.isSynced)
    }

    companion object {
        /**
         * Seconds.
         */
        private const val ARTWORK_TIMEOUT_SEC = 5L
        private const val PATH_PLAYER = "musicapp://player"
        private const val PATH_DISCOVERY = "musicapp://discovery"
        private const val PATH_ROOM = "musicapp://room"
    }
}
