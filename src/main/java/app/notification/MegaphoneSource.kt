/*
 * Contract for marking megaphone notifications unread or deleted and for syncing megaphone rows,
 * each as a Completable.
 */
package app.notification

import io.reactivex.rxjava3.core.Completable

interface MegaphoneSource {
    fun setNotificationsUnread(ids: List<String>, isUnread: Boolean): Completable
    fun setNotificationDeleted(id: String, isDeleted: Boolean): Completable
    fun syncMegaphone(): Completable
}
