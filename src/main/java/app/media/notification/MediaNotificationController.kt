/*
 * Declares a media notification controller's lifecycle (start, stop, connect to a session token,
 * activate, release, destroy) and a callback that receives posted notifications, activity changes
 * and cancellation.
 */
package app.media.notification

import android.app.Notification
import android.support.v4.media.session.MediaSessionCompat

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

interface MediaNotificationController {
    /**
     * Declared so that Java callers must handle the checked ClassNotFoundException.
     */
    @Throws(ClassNotFoundException::class)
    fun start()
    fun stop()
    fun connect(token: MediaSessionCompat.Token?, callback: Callback)
    fun setActive(active: Boolean)
    fun release()

    fun onDestroy()
    fun deferUpdate(updater: () -> CompletableSource): Completable

    interface Callback {
        fun onNotify(id: Int, notification: Notification)

        fun onActiveChanged(active: Boolean)

        fun onCancel()
    }
}
