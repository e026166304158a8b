/*
 * Ties audio focus to a device lock and the media notification. requestAuthority first asks
 * AudioFocusManager for focus; only a Granted status acquires the lock and starts the
 * notification, and the caller's block is then handed to andLazy. A non-Granted status throws
 * inside doOnSuccess. That error, and any error from the block, reaches onErrorResumeNext, which
 * calls release with its default true and then re-emits the original error. release always
 * abandons focus but touches the lock and notification only when asked.
 */
package app.player.focus

import android.content.Context
import app.player.audio.AudioFocusRequestStatus
import app.player.audio.AudioFocusResult
import app.media.notification.MediaNotificationController
import fm.awa.common.rx.andLazy
import fm.awa.data.device.dto.DeviceLockGetter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber

class PlaybackAuthorityImpl(
    context: Context,
    private val mediaNotificationManager: MediaNotificationController
) : PlaybackAuthority {

    companion object {

        private fun acquirePlaybackAuthority(connection: PlaybackAuthorityImpl, status: AudioFocusRequestStatus) {
            // Delayed and unknown statuses count as failure just like Failed, so playback never
            // starts without immediate focus.
            if (status != AudioFocusRequestStatus.Granted) {
                throw RuntimeException("AudioFocus can't get. status = $status")
            }

            connection.playerLockGetter.acquire()
            connection.mediaNotificationManager.start()
            Timber.i("playback authority request has completed.")
        }

        private fun releasePlaybackAuthority(
            shouldClearForeground: Boolean,
            connection: PlaybackAuthorityImpl
        ) {
            // With false, focus is still abandoned but the lock stays held and the notification is
            // not deactivated.
            if (shouldClearForeground) {
                connection.playerLockGetter.release()
                connection.mediaNotificationManager.setActive(false)
            }
            Timber.i("playback authority release has completed")
        }

        // Releases the authority, then passes the original error on
        private fun releaseOnError(connection: PlaybackAuthorityImpl, throwable: Throwable): CompletableSource {
            return connection.release()
                .andLazy { Completable.error(throwable) }
        }
    }

    /**
     * Passing false selects full, non-transient focus gain.
     */
    private val audioFocusManager = AudioFocusManager(context, false)
    private val playerLockGetter = DeviceLockGetter(context, "player_lock")

    override fun requestAuthority(block: () -> CompletableSource): Completable {
        return audioFocusManager.requestFocus()
            .doOnSuccess { acquirePlaybackAuthority(this, it) }
            .ignoreElement()
            .andLazy { block.invoke() }
            .onErrorResumeNext { releaseOnError(this, it) }
    }

    override fun release(shouldStopForeground: Boolean): Completable {
        return audioFocusManager.abandonAudioFocus()
            .doOnComplete { releasePlaybackAuthority(shouldStopForeground, this) }
    }

    override val focusChanges: Flowable<AudioFocusResult> get() = audioFocusManager.getFocusChanges()
}
