/*
 * Contract for megaphone row storage: live filtered queries, per-row read and deleted flag
 * changes, and a full sync from a megaphone proto.
 */
package app.notification.repository

import app.notification.model.MegaphoneRow

import fm.awa.data.proto.MegaphoneProto

import io.realm.RealmResults

interface MegaphoneRowStore {

    fun getDeletedRows(hidden: Boolean): RealmResults<MegaphoneRow>

    fun getRowsByUnreadAndDeleted(unread: Boolean, deleted: Boolean): RealmResults<MegaphoneRow>

    fun setUnreadByIds(ids: List<String>, unread: Boolean)

    fun setDeleted(id: String, deleted: Boolean)

    fun replaceRows(megaphone: MegaphoneProto)
}
