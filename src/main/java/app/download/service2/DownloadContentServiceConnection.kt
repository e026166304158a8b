/*
 * Binds to DownloadContentService on demand and hands its DownloadController to callers of get as
 * a Single. The first caller without a controller creates the pending list and starts the bind,
 * and later callers join that list. onServiceConnected stores the controller and succeeds every
 * waiter, while a failed bind or a disconnect errors them. Once stored, the controller is returned
 * at once until a disconnect clears it. Every access to pendingEmitters happens under
 * emitterListLock.
 */
package app.download.service2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import app.core.data.download.controller.DownloadController
import app.core.data.download.controller.DownloadControllerProvider
import fm.awa.download.service.DownloadContentService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import timber.log.Timber

class DownloadContentServiceConnection(
    private val context: Context,
) : ServiceConnection, DownloadControllerProvider {

    /**
     * Guards pendingEmitters. On connect it also covers storing controller together with draining
     * the list.
     */
    private val emitterListLock = Any()

    private var controller: DownloadController? = null
    /**
     * Null means no bind is in flight; non-null holds every caller waiting for the current bind.
     */
    private var pendingEmitters: MutableList<SingleEmitter<DownloadController>>? = null

    override fun get(): Single<DownloadController> = Single.create { emitter ->
        val controller = controller
        // This read is taken without the lock. A stale null here only leads into the locked
        // checks, and bindService checks controller again.
        if (controller != null) {
            emitter.onSuccess(controller)
        } else {
            synchronized(emitterListLock) {
                // 処理中か否かが
                // pendingEmittersのnull or notnullで決定される
                val pendingEmitters = pendingEmitters
                if (pendingEmitters != null) {
                    // 処理中
                    Timber.i("DownloadContentServiceConnection#bindService it is already bound waiting the service connects.")
                    pendingEmitters.add(emitter)
                    return@create
                }
            }

            // すでにbind中じゃなければここにくる
            val bound = bindService(emitter)
            if (!bound) {
                // When the bind fails, bindService has already errored the list that holds this
                // emitter, so this tryOnError returns false without throwing.
                emitter.tryOnError(RuntimeException("DownloadContentServiceConnection#bindService could not bind."))
            }
        }
    }

    @Synchronized
    private fun bindService(emitter: SingleEmitter<DownloadController>): Boolean {
        val intent = Intent(context, DownloadContentService::class.java)
        synchronized(emitterListLock) {
            // A fresh list holding this emitter marks the bind as in flight; it is set before the
            // bind, as the connection may arrive on the main thread before bindService returns here.
            this.controller?.let {
                emitter.onSuccess(it)
                return true
            }
            pendingEmitters?.let {
                it.add(emitter)
                return true
            }
            pendingEmitters = mutableListOf(emitter)
        }
        val bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE)
        Timber.i("DownloadContentServiceConnection#bindService bound value: $this")
        if (!bound) {
            synchronized(emitterListLock) {
                pendingEmitters?.forEach {
                    it.tryOnError(RuntimeException("DownloadContentServiceConnection#bindService could not bind."))
                }
                pendingEmitters = null
            }
        }
        return bound
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Only a ControllerBinder carries a controller; any other binder is ignored.
        val binder = service as? ControllerBinder ?: return
        val controller = binder.controller
        synchronized(emitterListLock) {
            this.controller = controller
            pendingEmitters?.forEach { emitter ->
                emitter.onSuccess(controller)
            }
            pendingEmitters = null
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        controller = null
        synchronized(emitterListLock) {
            pendingEmitters?.forEach { emitter ->
                emitter.tryOnError(RuntimeException("DownloadContentServiceConnection disconnected."))
            }
            pendingEmitters = null
        }
    }

    /**
     * Carries the controller across the bind. onServiceConnected casts the IBinder back to this
     * type, which only works when the service runs in the same process.
     */
    class ControllerBinder(val controller: DownloadController) : Binder()
}
