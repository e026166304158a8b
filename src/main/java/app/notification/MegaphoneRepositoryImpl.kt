package app.notification

import app.megaphone.SystemApi
import app.notification.repository.MegaphoneRowRepository
import g.a.u.b.c_2
import g.a.u.l.a

class MegaphoneRepositoryImpl(
    private val systemApi: SystemApi,
    private val megaphoneRowRepository: MegaphoneRowRepository,
) : MegaphoneSource {

    /**
     * The flags change only in the local row repository; the server is never told.
     */
    override fun setNotificationsUnread(ids: List<String>, isUnread: Boolean): c_2 {
        return c_2.y { megaphoneRowRepository.setUnreadByIds(ids, isUnread) }
            .S(a.c())
    }

    override fun setNotificationDeleted(id: String, isDeleted: Boolean): c_2 {
        return c_2.y { megaphoneRowRepository.setDeletedById(id, isDeleted) }
            .S(a.c())
    }

    /**
     * The server response goes to megaphoneRowRepository.save, so local rows follow the API.
     */
    override fun syncMegaphone(): c_2 {
        return systemApi.getMegaphone()
            .H(a.c())
            .l(megaphoneRowRepository::save)
            .v()
    }
}
