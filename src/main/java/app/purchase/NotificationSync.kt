/*
 * Write-side operations on stored subscription notifications, each exposed as a Completable.
 */
package app.purchase

import io.reactivex.rxjava3.core.Completable

interface NotificationSync {

    fun syncNotifications(): Completable

    fun markAsShown(id: String): Completable

    fun clear(): Completable
}
