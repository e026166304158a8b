/*
 * Connects a paired wearable to the phone's player: messages from the wearable are matched by path
 * to start playback, and the current track's artwork is pushed back to the wearable. onCreate
 * fills the injected fields before it subscribes to the current track. That artwork subscription
 * is the only one held in the composite disposable, which onDestroy disposes. Each playback
 * request reads the first sort setting, starts playback, then replies with a result-ok or
 * result-error message. Replies and image bytes go out on the io scheduler through a delegate that
 * is started before and stopped after each send.
 */
package fm.awa.liverpool.wearable

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.google.android.gms.wearable.MessageEvent

import app.player.queue.DownloadedTrackPlayer
import app.player.queue.FavoriteTrackPlaybackStarter
import app.player.queue.ForYouPlayer
import app.player.queue.MyPlaylistSortedPlayer
import app.resources.mediaplayer.queue.MediaTrackSource
import app.sortsetting.DownloadedTrackSortProvider
import app.sortsetting.FavoriteTrackSortProvider
import app.sortsetting.MyPlaylistSortProvider
import app.ui.util.dpToPx

import dagger.android.AndroidInjection

import fm.awa.common.constants.WearableChannelPath
import fm.awa.common.constants.WearableMessagePath
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.common.ui.delegate.impl.ChannelApiDelegateImpl
import fm.awa.common.ui.delegate.impl.MessageApiDelegateImpl
import fm.awa.data.media_queue.dto.MediaTrack

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

import java.io.ByteArrayOutputStream

import javax.inject.Inject

class WearableListenerService : com.google.android.gms.wearable.WearableListenerService() {

    @Inject lateinit var observeCurrentMediaTrack: MediaTrackSource
    @Inject lateinit var playFavoriteTracks: FavoriteTrackPlaybackStarter
    @Inject lateinit var playForYouContents: ForYouPlayer
    @Inject lateinit var playDownloadedTracks: DownloadedTrackPlayer
    @Inject lateinit var playMyPlaylists: MyPlaylistSortedPlayer
    @Inject lateinit var observeFavoriteTrackSortCondition: FavoriteTrackSortProvider
    @Inject lateinit var observeDownloadedTrackSortCondition: DownloadedTrackSortProvider
    @Inject lateinit var observeMyPlaylistSortCondition: MyPlaylistSortProvider

    /**
     * Holds only the artwork subscription; the playback and send subscriptions are never added
     * here, so onDestroy does not cancel them.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate() {
        // Injection must run before the subscription below, because it reads the lateinit fields,
        // which throw if read unset.
        AndroidInjection.inject(this)
        super.onCreate()

        // Tracks without an imageRequest are dropped, and only adjacent repeats of an id are
        // skipped: ids A, A, B send artwork twice, while A, B, A send it three times.
        disposable.add(
            observeCurrentMediaTrack()
                .filter { mediaTrack -> mediaTrack.imageRequest != null }
                .distinctUntilChanged { mediaTrack -> mediaTrack.id }
                .subscribe(
                    this::sendTrackImageToWear,
                    { e: Throwable -> Timber.e(e) }
                )
        )
    }

    override fun onDestroy() {
        disposable.dispose()

        super.onDestroy()
    }

    override fun onMessageReceived(messageEvent: MessageEvent?) {
        Timber.i("onMessageReceived : ${messageEvent?.path}")
        // A null event or an unmatched path falls through to else and is ignored.
        when (WearableMessagePath.findByPath(messageEvent?.path)) {
            WearableMessagePath.PLAY_FAVORITE_TRACKS -> startFavoritePlayback()
            WearableMessagePath.PLAY_FOR_YOU -> startForYouPlayback()
            WearableMessagePath.PLAY_MY_PLAYLISTS -> startMyPlaylistPlayback()
            WearableMessagePath.PLAY_DOWNLIADED_TRACKS -> startDownloadedPlayback()
            WearableMessagePath.PING -> sendPongToWear()
            else -> Unit
        }
    }

    private fun startFavoritePlayback() {
        // firstElement takes the current sort setting once and ends the upstream, so later sort
        // changes do not restart playback. If the source completes empty, flatMapCompletable
        // completes too and the wearable still gets RESULT_OK.
        val d = observeFavoriteTrackSortCondition()
            .subscribeOn(Schedulers.io())
            .firstElement()
            .flatMapCompletable { sort -> playFavoriteTracks.playFavoriteTracksShuffled(sort, null, false, null) }
            .subscribe(
                { sendCompleteToWear() },
                { e ->
                    Timber.e(e)
                    // localizedMessage can be null, in which case the error message is sent with
                    // no text.
                    sendErrorToWear(e.localizedMessage)
                }
            )
        d.dontDispose()
    }

    private fun startForYouPlayback() {
        // No sort setting and no subscribeOn here, so subscription happens on the calling thread.
        val d = playForYouContents.playForYouDefault(interactionLogId = null)
            .subscribe(
                { sendCompleteToWear() },
                { e ->
                    Timber.e(e)
                    sendErrorToWear(e.localizedMessage)
                }
            )
        d.dontDispose()
    }

    /**
     * Same read-once pattern as favorites, with no filter and isShuffleAll false.
     */
    private fun startMyPlaylistPlayback() {
        val d = observeMyPlaylistSortCondition()
            .subscribeOn(Schedulers.io())
            .firstElement()
            .flatMapCompletable { sort ->
                playMyPlaylists.playSortedMyPlaylist(
                    sortSetting = sort,
                    filter = null,
                    isShuffleAll = false,
                    interactionLogId = null
                )
            }
            .subscribe(
                { sendCompleteToWear() },
                { e ->
                    Timber.e(e)
                    sendErrorToWear(e.localizedMessage)
                }
            )
        d.dontDispose()
    }

    private fun startDownloadedPlayback() {
        val d = observeDownloadedTrackSortCondition()
            .subscribeOn(Schedulers.io())
            .firstElement()
            .flatMapCompletable { sort -> playDownloadedTracks.playDownloadedTracks(sort, null, false, null) }
            .subscribe(
                { sendCompleteToWear() },
                { e ->
                    Timber.e(e)
                    sendErrorToWear(e.localizedMessage)
                }
            )
        d.dontDispose()
    }

    private fun sendTrackImageToWear(mediaTrack: MediaTrack) {
        mediaTrack.imageRequest?.let { imageRequest ->
            val imageSize = applicationContext.dpToPx(128).toInt()
            // submit().get() blocks until Glide finishes loading, which is why the callable is
            // moved to the io scheduler below.
            Maybe.fromCallable<Bitmap> {
                val bitmap = Glide.with(applicationContext)
                    .asBitmap()
                    .load(imageRequest)
                    .submit(imageSize, imageSize)
                    .get()

                bitmap
            }
                .subscribeOn(Schedulers.io())
                .map { bitmap ->
                    val baos = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument 0 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)
                    baos.toByteArray()
                }
                .flatMapCompletable { byteArray -> sendDataToWear(WearableChannelPath.BACKGROUND_IMAGE, byteArray) }
                .subscribeWithoutError()
        }
    }

    private fun sendCompleteToWear() {
        sendMessageToWear(WearableMessagePath.RESULT_OK)
    }

    /**
     * Returns a cold Completable; nothing is sent until the caller subscribes, as
     * sendTrackImageToWear does.
     */
    private fun sendDataToWear(path: WearableChannelPath, data: ByteArray): Completable {
        return Completable
            .fromAction {
                val context = applicationContext
                val channelApiDelegate = ChannelApiDelegateImpl(context, null, null)
                channelApiDelegate.onStart()
                try {
                    // With no connected nodes nothing is sent and the action completes normally.
                    channelApiDelegate.nodes.nodes
                        .takeUnless { it.isNullOrEmpty() }
                        ?.let { nodes ->
                            channelApiDelegate.sendDataToAllNodes(data, nodes, path.path())
                        }
                } finally {
                    // Runs even if sending throws, so the delegate started above is always
                    // stopped.
                    channelApiDelegate.onStop()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun sendErrorToWear(message: String?) {
        sendMessageToWear(WearableMessagePath.RESULT_ERROR, message)
    }

    /**
     * Subscribes immediately on io and keeps no disposable, so callers cannot wait on or cancel
     * the reply. The message text is optional and null for ok and pong replies.
     */
    private fun sendMessageToWear(path: WearableMessagePath, message: String? = null) {
        Completable
            .fromAction {
                val context = applicationContext
                val messageApiDelegate = MessageApiDelegateImpl(context, null, null)
                messageApiDelegate.onStart()
                try {
                    // Null or empty node lists send nothing, without an error.
                    messageApiDelegate.nodes.nodes
                        .takeUnless { it.isNullOrEmpty() }
                        ?.let { nodes ->
                            messageApiDelegate.sendMessageToAllNodes(path.path(), nodes, message)
                        }
                } finally {
                    messageApiDelegate.onStop()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribeWithoutError()
    }

    private fun sendPongToWear() {
        // Answers a PING with a PONG that carries no message text.
        sendMessageToWear(WearableMessagePath.PONG)
    }

    companion object
}
