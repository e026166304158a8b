/*
 * Writes megaphone row flags and refreshes the stored megaphone rows, with each action wrapped in
 * a Completable that runs on the io scheduler. Flag updates go straight to the row store, while a
 * sync first reads from the megaphone source and then hands that result to the row store's
 * replaceRows.
 */
package app.notification

import app.megaphone.MegaphoneSource as SystemApi
import app.notification.repository.MegaphoneRowStore as MegaphoneRowRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class MegaphoneRepositoryImpl(
    private val systemApi: SystemApi,
    private val megaphoneRowRepository: MegaphoneRowRepository,
) : MegaphoneSource {

    override fun setNotificationsUnread(ids: List<String>, isUnread: Boolean): Completable {
        // Nothing is written until the Completable is subscribed, and each subscription repeats
        // the write.
        return Completable.fromAction { megaphoneRowRepository.setUnreadByIds(ids, isUnread) }
            .subscribeOn(Schedulers.io())
    }

    override fun setNotificationDeleted(id: String, isDeleted: Boolean): Completable {
        return Completable.fromAction { megaphoneRowRepository.setDeleted(id, isDeleted) }
            .subscribeOn(Schedulers.io())
    }

    override fun syncMegaphone(): Completable {
        return systemApi.megaphone
            .subscribeOn(Schedulers.io())
            .doOnSuccess(megaphoneRowRepository::replaceRows)
            .ignoreElement()
    }
}
