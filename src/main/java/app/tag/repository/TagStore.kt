package app.tag.repository

import app.tag.model.Tag
import fm.awa.data.proto.TagProto
import app.realm.d1

/**
 * Stores tags converted from TagProto and reads them back by id.
 */
interface TagStore {
    fun queryById(id: String): d1<Tag>
    fun saveTag(proto: TagProto)
}
