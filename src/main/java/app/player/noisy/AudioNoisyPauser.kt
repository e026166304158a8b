/*
 * Pauses playback when Android broadcasts that audio output is about to become noisy, such as when
 * headphones disconnect. onStart registers the receiver and onStop unregisters it. Each broadcast
 * reads the current PlayerStates once, then pauses the normal controller unless it is a cast one,
 * or pauses the room controller in other modes.
 */
package app.player.noisy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import app.cast.control.CastController as CastPlayerController
import app.cast.control.ControllerProvider
import app.player.queue.provider.PlayerStateProvider
import app.playermode.model.PlayerStates
import fm.awa.common.rx.subscribeWithoutError
import room.player.controller.RoomPlayerController
import timber.log.Timber

class AudioNoisyPauser(
    private val context: Context,
    private val observePlayerStates: PlayerStateProvider,
    private val playerControllerManager: ControllerProvider,
    private val roomPlayerController: RoomPlayerController
) : NoisyPauseComponent {

    /**
     * Guards onStop, since unregistering a receiver that is not registered throws.
     */
    private var registered = false

    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                AudioManager.ACTION_AUDIO_BECOMING_NOISY -> {
                    Timber.i("receive ACTION_AUDIO_BECOMING_NOISY")
                    pausePlayback()
                }
            }
        }
    }

    private fun pausePlayback() {
        // firstElement takes only the current value, so the stream ends after one pause and does
        // not react to later state changes.
        observePlayerStates()
            .firstElement()
            .flatMapCompletable { playerStates ->
                when (playerStates.activeType) {
                    PlayerStates.ActiveType.NORMAL -> {
                        // Cast playback is not affected by local audio output changes
                        playerControllerManager.get()
                            .filter { playerController -> playerController !is CastPlayerController }
                            .flatMapCompletable { playerController ->
                                playerController.pause()
                            }
                    }
                    else -> {
                        // Room mode pauses the room controller whatever the output device is.
                        roomPlayerController.pause()
                    }
                }
            }
            .subscribeWithoutError()
    }

    override fun onStart() {
        // The filter admits only this action, so the when in onReceive needs a single case.
        context.registerReceiver(noisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        registered = true
    }

    override fun onStop() {
        if (registered) {
            context.unregisterReceiver(noisyReceiver)
        }
        registered = false
    }
}
