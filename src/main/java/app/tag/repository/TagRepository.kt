/*
 * Saves Tag protos as Realm objects after conversion and queries Tag objects by id.
 */
package app.tag.repository

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.tag.convert.TagConverter
import app.tag.model.Tag
import fm.awa.data.proto.TagProto
import io.realm.RealmResults

class TagRepository(
    realmUtil: RealmUtil,
    private val tagConverter: TagConverter
) :
    BaseRealmRepository(realmUtil), TagStore {

    /**
     * Returns a result list rather than one object, so callers handle no match or several matches.
     */
    override fun queryById(id: String): RealmResults<Tag> =
        queryList { RealmQueries.findAllById(it, id, Tag::class.java) }

    /**
     * Writes inside a transaction; saving a tag whose primary key already exists updates it in
     * place.
     */
    override fun saveTag(proto: TagProto) = runTransaction {
        it.insertOrUpdate(tagConverter.convert(proto))
    }
}
