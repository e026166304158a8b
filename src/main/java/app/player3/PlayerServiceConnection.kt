/*
 * Binds PlayerService and hands out its PlayerController and RoomPlayerController as Singles that
 * start on the io scheduler. A caller that arrives before the service connects is parked in an
 * emitter set. onServiceConnected resolves the parked emitters and stores the binder's providers
 * for later callers. onServiceDisconnected fails any emitters still waiting and drops the stored
 * references. isBinding, written only by bindService, decides whether a caller queues behind a
 * pending bind or starts a new one. The room path and bindService lock on this object; the player
 * path reads its fields without that lock.
 */
package app.player3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import player.controller.api.PlayerController
import player.controller.api.PlayerControllerProvider
import room.player.controller.RoomPlayerController
import room.player.controller.RoomPlayerControllerProvider
import app.cast.control.ControllerProvider
import fm.awa.common.extension.orFalse
import fm.awa.player.PlayerService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class PlayerServiceConnection(
    private val context: Context
) : ServiceConnection, PlayerControllerProvider, RoomPlayerControllerProvider {

    companion object {
        // Extra that marks an intent as a bind request to PlayerService
        private const val KEY_BIND_INTENT = "key_bind_intent"

        /**
         * The extra lets PlayerService tell a bind request from other intents that reach it.
         */
        fun createBindIntent(context: Context): Intent {
            return Intent(context, PlayerService::class.java).apply {
                putExtra(KEY_BIND_INTENT, true)
            }
        }

        fun isBindIntent(intent: Intent?): Boolean {
            // An intent without the extra reads as false through the default value.
            return intent?.getBooleanExtra(KEY_BIND_INTENT, false).orFalse()
        }

        /**
         * Three paths: if already connected, ask the manager; if a bind is pending, queue the
         * emitter; otherwise queue and bind now, or fail at once if the system refuses the bind.
         */
        private fun bindPlayerController(connection: PlayerServiceConnection, emitter: SingleEmitter<PlayerController>) {
            val playerControllerManager = connection.playerControllerManager
            if (playerControllerManager != null) {
                // Each call asks the provider again rather than caching a controller; errors go
                // out through tryOnError so a disposed emitter does not raise an undeliverable
                // error.
                playerControllerManager.get().subscribe(
                    { emitPlayerController(emitter, it) },
                    { error ->
                        Timber.e(error)
                        emitter.tryOnError(error)
                    }
                )
                return
            }

            // isBinding stays true after a successful bind until bindService runs again, so it
            // alone does not show whether a connection exists.
            if (connection.isBinding) {
                Timber.i("PlayerServiceConnection#bindService it is already bound waiting the service connects.")
                connection.playerControllerEmitters.add(emitter)
                return
            }

            // The emitter is queued before the bind: the service can connect on the main thread
            // before this thread goes on. A refused bind takes it out and errors this caller alone.
            connection.playerControllerEmitters.add(emitter)
            val binding = connection.bindService()
            if (binding) {
                Timber.i("PlayerServiceConnection#bindService bound value: %s", connection.toString())
            } else {
                connection.playerControllerEmitters.remove(emitter)
                emitter.tryOnError(RuntimeException("PlayerServiceConnection#bindService could not bind."))
            }
        }

        private fun emitPlayerController(emitter: SingleEmitter<PlayerController>, controller: PlayerController) {
            emitter.onSuccess(controller)
        }

        private fun bindRoomPlayerController(connection: PlayerServiceConnection, emitter: SingleEmitter<RoomPlayerController>) {
            // The same monitor guards bindService and the room block in onServiceConnected, so a
            // caller either finds the stored controller or is queued before the waiters are
            // drained.
            synchronized(connection) {
                val roomPlayerController = connection.roomPlayerController
                if (roomPlayerController != null) {
                    emitRoomPlayerController(emitter, roomPlayerController)
                    return
                }

                if (connection.isBinding) {
                    Timber.i("PlayerServiceConnection#bindService it is already bound waiting the service connects.")
                    connection.roomPlayerControllerEmitters.add(emitter)
                    return
                }

                connection.roomPlayerControllerEmitters.add(emitter)
                val binding = connection.bindService()
                if (binding) {
                    Timber.i("PlayerServiceConnection#bindService bound value: %s", connection.toString())
                } else {
                    connection.roomPlayerControllerEmitters.remove(emitter)
                    emitter.tryOnError(RuntimeException("PlayerServiceConnection#bindService could not bind."))
                }
            }
        }

        private fun emitRoomPlayerController(emitter: SingleEmitter<RoomPlayerController>, controller: RoomPlayerController) {
            emitter.onSuccess(controller)
        }

        private fun notifyPlayerControllerWaiters(
            connection: PlayerServiceConnection,
            controller: PlayerController
        ) {
            // Clearing after the loop means each waiter is resolved only once; later callers go
            // through the stored provider instead.
            connection.playerControllerEmitters.forEach {
                it.onSuccess(controller)
            }
            connection.playerControllerEmitters.clear()
        }
    }

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; null sends callers to the
     * queue-or-bind paths.
     */
    private var playerControllerManager: ControllerProvider? = null
    private var roomPlayerController: RoomPlayerController? = null

    // Emitters waiting for the service to connect
    private val playerControllerEmitters: HashSet<SingleEmitter<PlayerController>> = HashSet()
    /**
     * Sets, so adding the same emitter twice still resolves it only once.
     */
    private val roomPlayerControllerEmitters: HashSet<SingleEmitter<RoomPlayerController>> = HashSet()

    private var isBinding: Boolean = false

    override fun getPlayerController(): Single<PlayerController> {
        // The bind work runs on an io thread, while ServiceConnection callbacks arrive on the main
        // thread; the emitter sets are shared between the two.
        return Single.create<PlayerController> { emitter -> bindPlayerController(this, emitter) }
            .subscribeOn(Schedulers.io())
    }

    override fun getRoomPlayerController(): Single<RoomPlayerController> {
        return Single.create<RoomPlayerController> { emitter -> bindRoomPlayerController(this, emitter) }
            .subscribeOn(Schedulers.io())
    }

    @Synchronized
    fun bindService(): Boolean {
        val intent = Companion.createBindIntent(context)
        val bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE)
        // A refused bind sets this to false, so the next caller tries to bind again instead of
        // queueing.
        isBinding = bound
        return bound
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A null binder returns early and leaves every waiter queued until a later connect or a
        // disconnect.
        val binder = service as ServiceBinder? ?: return

        // The player waiters are resolved once the provider's get() emits, which can come after
        // the provider is stored below; any error from it fails and clears all queued player
        // waiters.
        binder.playerControllerManager.get().subscribe(
            { notifyPlayerControllerWaiters(this, it) },
            { error ->
                Timber.e(error)
                playerControllerEmitters.forEach { it.tryOnError(error) }
                playerControllerEmitters.clear()
            }
        )
        playerControllerManager = binder.playerControllerManager

        // Room waiters are resolved and the controller stored inside one lock, so no caller can
        // queue after the drain and be missed.
        synchronized(this) {
            val roomPlayerController = binder.roomPlayerController
            roomPlayerControllerEmitters.forEach { it.onSuccess(roomPlayerController) }
            roomPlayerControllerEmitters.clear()
            this.roomPlayerController = roomPlayerController
        }
    }

    /**
     * Waiters of both kinds get an error instead of hanging; with the references now null, later
     * callers fall back to the isBinding check.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        playerControllerManager = null
        playerControllerEmitters.forEach {
            it.tryOnError(RuntimeException("PlayerServiceConnection disconnected"))
        }
        playerControllerEmitters.clear()

        roomPlayerController = null
        roomPlayerControllerEmitters.forEach {
            it.tryOnError(RuntimeException("PlayerServiceConnection disconnected"))
        }
        roomPlayerControllerEmitters.clear()
    }

    /**
     * The service must return this binder type; onServiceConnected casts to it to reach both
     * controllers.
     */
    class ServiceBinder(
        val playerControllerManager: ControllerProvider,
        val roomPlayerController: RoomPlayerController
    ) : Binder()
}
