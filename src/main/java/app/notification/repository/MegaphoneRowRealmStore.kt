/*
 * Keeps the Realm copy of megaphone rows in step with a megaphone proto and serves filtered live
 * queries over it. Reads go through queryList and writes through runTransaction. Of these methods,
 * only replaceRows inserts rows, so the flag setters find nothing until it has run. It also keeps
 * sortOrder equal to each item's position in the proto.
 */
package app.notification.repository

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.notification.converter.MegaphoneMapper
import app.notification.model.MegaphoneRow

import fm.awa.data.proto.MegaphoneProto

import io.realm.RealmResults
import io.realm.Sort

class MegaphoneRowRealmStore(
        realmUtil: app.data.realm.RealmUtil,
        private val megaphoneRowConverter: MegaphoneMapper
) : BaseRealmRepository(realmUtil), MegaphoneRowStore {

    /**
     * The hidden argument is matched against isDeleted, so false yields the visible rows, in proto
     * order through ascending sortOrder.
     */
    override fun getDeletedRows(hidden: Boolean): RealmResults<MegaphoneRow> {
        return queryList { realm ->
            realm.where(MegaphoneRow::class.java)
                    .equalTo("isDeleted", hidden)
                    .sort("sortOrder", Sort.ASCENDING)
                    .findAll()
        }
    }

    /**
     * Filters on both flags together; unlike getDeletedRows, no ordering is applied.
     */
    override fun getRowsByUnreadAndDeleted(unread: Boolean, deleted: Boolean): RealmResults<MegaphoneRow> {
        return queryList { realm ->
            realm.where(MegaphoneRow::class.java)
                    .equalTo("isUnread", unread)
                    .equalTo("isDeleted", deleted)
                    .findAll()
        }
    }

    /**
     * Only rows whose flag differs from the target are touched, so ids with no stored row are
     * skipped.
     */
    override fun setUnreadByIds(ids: List<String>, unread: Boolean) {
        runTransaction { realm ->
            realm.where(MegaphoneRow::class.java)
                    .`in`("id", ids.toTypedArray())
                    .equalTo("isUnread", unread.not())
                    .findAll()
                    .forEach { it.isUnread = unread }
        }
    }

    /**
     * An id with no stored row is a silent no-op.
     */
    override fun setDeleted(id: String, deleted: Boolean) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, id, MegaphoneRow::class.java)?.run {
                isDeleted = deleted
            }
        }
    }

    override fun replaceRows(megaphone: MegaphoneProto) {
        val itemIds = megaphone.items.map { it.id }
        return runTransaction { realm ->
            // Drop stored rows that are no longer part of the megaphone
            RealmQueries.findAll(realm, MegaphoneRow::class.java)
                    .map { it.id }
                    .run {
                        forEach {
                            if (!itemIds.contains(it)) {
                                // Any stored row missing from the proto is removed, even one
                                // already marked deleted.
                                RealmQueries.deleteById(realm, it, MegaphoneRow::class.java)
                            }
                        }
                    }
            // Update existing rows in place, insert new ones, keeping the proto order
            megaphone.items
                    .forEachIndexed { i, item ->
                        RealmQueries.findFirstById(realm, item.id, MegaphoneRow::class.java)?.run {
                            label = item.label
                            contents = item.contents
                            deepLink = item.deepLink
                            imageUrl = item.imageUrl
                            // Existing rows keep their isUnread and isDeleted flags; only content
                            // and position change, so items [b, a] give b sortOrder 0 and a
                            // sortOrder 1.
                            sortOrder = i
                        } ?: run {
                            // New items are built by the mapper, then given the current index as
                            // sortOrder.
                            realm.insertOrUpdate(
                                    megaphoneRowConverter.map(item).apply { sortOrder = i }
                            )
                            Unit
                        }
                    }
        }
    }
}
