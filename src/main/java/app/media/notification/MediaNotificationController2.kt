/*
 * Keeps the player's media notification in step with the current track, its playback state and the
 * track's favorite flag. connect subscribes to the track and player-state streams. Each change is
 * paired with the first value the other provider emits and pushed into the
 * MediaNotificationManager. updateMediaNotification then posts the build only if it is newer than
 * the one held. A separate favorite subscription is rebuilt for each track, and the lifecycle
 * calls forward activity and notify or cancel events to the Callback until onDestroy tears
 * everything down.
 */
package app.media.notification

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationManagerCompat
import app.playermode.model.PlayerStates
import app.data.realm.RealmUtil
import app.favorite.query.FavoriteTrackCheckSource
import app.favorite.query.FavoriteTrackStreamSource
import app.player.queue.provider.CurrentMediaTrackProvider
import app.player.queue.provider.PlayerStateProvider
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.common.util.isTvDevice
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.notification_id.dto.NotificationId
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm

internal class MediaNotificationController2 constructor(
    private val context: Context,
    private val observePlayingMediaTrack: CurrentMediaTrackProvider,
    private val observePlayerStates: PlayerStateProvider,
    private val isFavoriteByTrackId: FavoriteTrackCheckSource,
    private val observeFavoriteByTrackId: FavoriteTrackStreamSource,
    private val realmUtil: RealmUtil
) : MediaNotificationController {

    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
    private val mediaNotificationBuilder: MediaNotificationManager = MediaNotificationManager(context)
    /**
     * Holds the two long-lived stream subscriptions made in connect; it is cleared, not disposed,
     * in onDestroy.
     */
    private val disposables = CompositeDisposable()

    private var realm: Realm? = null
    private var callback: MediaNotificationController.Callback? = null
    private var sessionToken: MediaSessionCompat.Token? = null
    /**
     * Holds only the favorite observation for the current track; it is created in connect, so
     * observeFavoriteStatus adds nothing before connect has run.
     */
    private var subscriptions: CompositeDisposable? = null
    /**
     * Last notification actually posted. New builds are compared against it, and its isDefault
     * flag makes setActive and release report active.
     */
    private var mediaNotificationInfo: MediaNotification? = null

    /**
     * The Realm instance is fetched asynchronously on the main thread, so it may still be unset
     * when this returns.
     */
    override fun connect(token: MediaSessionCompat.Token?, callback: MediaNotificationController.Callback) {
        initRealm()
        subscriptions = CompositeDisposable()
        sessionToken = token
        // Both streams below run on the io scheduler and drop repeated equal values. A new track
        // first restarts its favorite observation and then refreshes the notification.
        // flatMapCompletable lets refreshes overlap, which updateMediaNotification's
        // synchronization guards against.
        this.callback = callback
        // onMediaTrackChanged
        observePlayingMediaTrack()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .doOnNext { refreshFavoriteStatus(it) }
                .flatMapCompletable { refreshMediaNotificationForTrack(it) }
                .subscribeWithoutError()
                .let { disposables.add(it) }
        // onPlaybackStateChanged
        observePlayerStates()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .flatMapCompletable { refreshMediaNotificationForPlayerState(it) }
                .subscribeWithoutError()
                .let { disposables.add(it) }
    }

    /**
     * Rebuilds first, then hands the held notification to the callback under the PLAYER id even
     * when the rebuild was not newer; if none has been built yet, the callback is not called.
     */
    override fun start() {
        updateMediaNotification()
        mediaNotificationInfo?.notification?.let {
            callback?.onNotify(NotificationId.PLAYER.id, it)
        }
    }

    override fun stop() {
        callback?.onCancel()
    }

    /**
     * The error itself is not inspected; any failure reports inactive, which setActive still turns
     * into active while the default notification is held.
     */
    private fun stopForegroundOnError(error: Throwable) {
        setActive(false)
    }

    /**
     * Only ever reports active, and only while the held notification is the default one; otherwise
     * the callback is not called.
     */
    override fun release() {
        if (mediaNotificationInfo?.isDefault.orFalse()) {
            callback?.onActiveChanged(true)
        }
    }

    /**
     * Example: setActive(false) with a default notification held still reports true; with a
     * non-default notification or none it reports false.
     */
    override fun setActive(value: Boolean) {
        callback?.onActiveChanged(value || mediaNotificationInfo?.isDefault.orFalse())
    }

    /**
     * The notification is posted before block is even created, so it exists when block runs. An
     * error from either step reports inactive, and doOnError still passes the error on to the
     * subscriber.
     */
    override fun deferUpdate(block: () -> CompletableSource): Completable {
        return Completable
                .fromAction { start() }
                .andLazy { block() }
                .doOnError(::stopForegroundOnError)
    }

    /**
     * Fields are nulled before the streams are stopped. The track and state streams are cleared
     * while the favorite container is disposed, and the Realm is released asynchronously on the
     * main thread.
     */
    override fun onDestroy() {
        callback = null
        sessionToken = null
        mediaNotificationInfo = null
        disposables.clear()
        subscriptions?.dispose()
        mediaNotificationBuilder.reset()
        closeRealm()
    }

    private fun refreshFavoriteStatus(mediaTrack: MediaTrack) {
        observeFavoriteStatus(mediaTrack)
    }

    private fun refreshMediaNotificationForTrack(mediaTrack: MediaTrack): Completable {
        return refreshMediaNotification(newMediaTrack = mediaTrack)
    }

    private fun refreshMediaNotificationForPlayerState(playerStates: PlayerStates): Completable {
        return refreshMediaNotification(newPlayerState = playerStates.extractPlayerState())
    }

    /**
     * Clears any earlier favorite subscription so only the newest track is watched; a null or
     * local track leaves nothing subscribed. For other tracks, each favorite emission updates the
     * builder on the main thread and reposts the notification if the build is newer.
     */
    private fun observeFavoriteStatus(nullableMediaTrack: MediaTrack?) {
        subscriptions?.clear()
        nullableMediaTrack?.takeIf { it.isLocal.not() }
            .let { track ->
                if (track == null) {
                    Completable.complete()
                } else {
                    observeFavoriteByTrackId.observeFavorite(track.trackId)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .unsubscribeOn(AndroidSchedulers.mainThread())
                            .flatMapCompletable { isFavorite -> updateFavoriteStatus(track, isFavorite) }
                }
            }
            .subscribeWithoutError()
            .let { subscriptions?.add(it) }
    }

    /**
     * An argument left null is replaced by the first value from its provider. If either Maybe is
     * empty, the zip is empty and updateState is skipped, yet doOnComplete still runs, so the
     * notification is re-evaluated with the builder's previous state.
     */
    private fun refreshMediaNotification(
        newMediaTrack: MediaTrack? = null,
        newPlayerState: PlayerState? = null
    ): Completable {
        return Maybe.zip(
                playingMediaTrackOrDefault(newMediaTrack),
                playerStateOrDefault(newPlayerState),
                BiFunction { mediaTrack: MediaTrack, playerState: PlayerState -> Pair(mediaTrack, playerState) }
        )
                .flatMapCompletable { (mediaTrack, playerState) ->
                    // favorite 情報、再生情報、現在再生中のメディア情報の取得が完了してから通知を更新させるため
                    val isFavorite = isFavorite(mediaTrack.trackId)
                    mediaNotificationBuilder.updateState(playerState, mediaTrack, isFavorite)
                }
                .doOnComplete { updateNotificationAfterRefresh() }
    }

    /**
     * Any exception from the lookup counts as not favorite, so a failed check never aborts the
     * refresh.
     */
    private fun isFavorite(trackId: String): Boolean {
        return try {
            isFavoriteByTrackId.isFavorite(trackId)
        } catch (ignored: Exception) {
            false
        }
    }

    /**
     * Deferred so the provider is subscribed only when the zip subscribes; firstElement takes one
     * value and completes.
     */
    private fun playingMediaTrackOrDefault(newMediaTrack: MediaTrack?): Maybe<MediaTrack> {
        return Maybe.defer {
            newMediaTrack?.let { Maybe.just(it) } ?: observePlayingMediaTrack().firstElement()
        }
    }

    private fun playerStateOrDefault(newPlayerState: PlayerState?): Maybe<PlayerState> {
        return Maybe.defer {
            newPlayerState?.let { Maybe.just(it) }
                    ?: observePlayerStates().firstElement().map { it.extractPlayerState() }
        }
    }

    private fun updateFavoriteStatus(mediaTrack: MediaTrack, isFavorite: Boolean): Completable {
        return mediaNotificationBuilder.setFavorite(mediaTrack.trackId, isFavorite)
                .doOnComplete { updateMediaNotificationIfNeeded() }
    }

    /**
     * Reached from io-thread refreshes and main-thread favorite updates. It posts only when
     * isNewerThan prefers the new build. It then also broadcasts to the provider class looked up
     * by name, except on TV devices. An OutOfMemoryError is rethrown wrapped in a
     * RuntimeException.
     */
    @Synchronized
    private fun updateMediaNotification() {
        try {
            val newInfo = mediaNotificationBuilder.getNotification(sessionToken)
            if (newInfo.isNewerThan(mediaNotificationInfo)) {
                mediaNotificationInfo = newInfo
                notificationManager.notify(NotificationId.PLAYER.id, newInfo.notification)
                if (isTvDevice(context).not()) {
                    Intent(context, Class.forName("fm.awa.liverpool.ui.player.widget.WidgetPlayerProvider")).also {
                        it.putExtra("intent_action_key", "intent_action_queue_updated")
                        context.sendBroadcast(it)
                    }
                }
            }
        } catch (error: OutOfMemoryError) {
            throw RuntimeException(error)
        }
    }

    private fun updateMediaNotificationIfNeeded() {
        updateMediaNotification()
    }

    private fun updateNotificationAfterRefresh() {
        updateMediaNotification()
    }

    private fun initRealm() {
        Completable.fromAction {
            realm = realmUtil.get()
        }.subscribeOn(AndroidSchedulers.mainThread()).subscribeWithoutError()
    }

    private fun closeRealm() {
        Completable.fromAction {
            releaseRealm()
        }.subscribeOn(AndroidSchedulers.mainThread()).subscribeWithoutError()
    }

    private fun releaseRealm() {
        realmUtil.releaseRealm(realm)
    }

    /**
     * Only the current state is used, both for the zip and for the builder.
     */
    private fun PlayerStates.extractPlayerState(): PlayerState {
        return currentState
    }
}
