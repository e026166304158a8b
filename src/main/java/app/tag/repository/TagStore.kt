/*
 * Declares the Tag read by id and the save from a TagProto.
 */
package app.tag.repository

import app.tag.model.Tag
import fm.awa.data.proto.TagProto
import io.realm.RealmResults

interface TagStore {
    fun queryById(id: String): RealmResults<Tag>
    fun saveTag(proto: TagProto)
}
