/*
 * Binds PreviewPlayerService on demand and hands out its controller as a Single. emitterList
 * doubles as the bind state: null means no bind is pending, and a list holds callers waiting for a
 * pending bind. get resolves at once from a cached controller; otherwise it starts a bind with the
 * caller as first waiter, or joins the list. onServiceConnected caches the controller and resolves
 * the list, and onServiceDisconnected fails it. Every path holds this object's monitor, so these
 * steps never interleave.
 */
package app.player3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import app.preview.player.controller.PlayerController as PreviewPlayerController
import app.preview.player.controller.PlayerControllerProvider
import fm.awa.player.PreviewPlayerService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import timber.log.Timber

class PreviewPlayerConnection(
    private val context: Context
) : ServiceConnection, PlayerControllerProvider {

    companion object {

        private fun requestPreviewPlayerController(connection: PreviewPlayerConnection, emitter: SingleEmitter<PreviewPlayerController>) {
            synchronized(connection) {
            val previewPlayerController = connection.previewPlayerController
            val emitterList = connection.emitterList

            when {
                previewPlayerController != null -> emitPreviewPlayerController(emitter, previewPlayerController)

                emitterList == null -> {
                    // This runs while the monitor is already held; the method's @Synchronized
                    // takes the same lock again, which is allowed, so the nested call does not
                    // block.
                    val bindSucceeds = connection.bindPreviewPlayerService(emitter)
                    if (!bindSucceeds) {
                        emitter.tryOnError(RuntimeException("PreviewPlayerControllerProvider#bindService could not bind."))
                    }
                }

                else -> {
                    Timber.i("PreviewPlayerControllerProvider#bindService it is already bound waiting the service connects.")
                    emitterList.add(emitter)
                }
            }
            }
        }

        private fun emitPreviewPlayerController(emitter: SingleEmitter<PreviewPlayerController>, controller: PreviewPlayerController) {
            emitter.onSuccess(controller)
        }
    }

    private var previewPlayerController: PreviewPlayerController? = null

    // Emitters waiting for the service to connect; null while no bind is pending
    private var emitterList: MutableList<SingleEmitter<PreviewPlayerController>>? = null

    override fun get(): Single<PreviewPlayerController> {
        // No scheduler is applied, so binding starts on whichever thread subscribes.
        return Single.create { emitter -> requestPreviewPlayerController(this, emitter) }
    }

    @Synchronized
    fun bindPreviewPlayerService(emitter: SingleEmitter<PreviewPlayerController>): Boolean {
        val intent = Intent(context, PreviewPlayerService::class.java)
        val bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE)

        Timber.i("PreviewPlayerControllerProvider#bindService bound value: %s", toString())

        if (bound) {
            // The list is created only on a successful bind, so after a refusal emitterList stays
            // null and the next caller retries the bind.
            emitterList = mutableListOf(emitter)
        }

        return bound
    }

    @Synchronized
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A null binder returns early and leaves any pending waiters in place.
        val binder = service as PreviewBinder? ?: return

        previewPlayerController = binder.previewPlayerController

        previewPlayerController?.let { controller ->
            emitterList?.forEach {
                it.onSuccess(controller)
            }
        }

        // Resetting to null ends the pending state; later callers are served from the cached
        // controller.
        emitterList = null
    }

    @Synchronized
    override fun onServiceDisconnected(name: ComponentName?) {
        previewPlayerController = null
        // Waiters get an error instead of hanging; with both fields null, the next get starts a
        // new bind.
        emitterList?.forEach {
            it.tryOnError(RuntimeException("PreviewPlayerControllerProvider disconnected"))
        }
        emitterList = null
    }

    /**
     * The service must return this binder type for onServiceConnected to pick up the controller.
     */
    class PreviewBinder(val previewPlayerController: PreviewPlayerController) : Binder()
}
