/*
 * Keeps the topical tags as Realm objects. It upserts converted protos in a transaction and reads
 * them back by one fixed id.
 */
package app.tag.repository

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.tag.convert.TopicalTagsConverter
import app.tag.model.TopicalTags
import fm.awa.data.proto.TopicalTagsProto
import io.realm.RealmResults

class TopicalTagsRepository(
    realmUtil: RealmUtil,
    private val topicalTagsConverter: TopicalTagsConverter
) : BaseRealmRepository(realmUtil), TopicalTagsStore {

    /**
     * get() finds only objects whose id equals "id", so saved data is visible there only if the
     * converter produces that id.
     */
    override fun saveTopicalTags(proto: TopicalTagsProto) = runTransaction {
        it.insertOrUpdate(topicalTagsConverter.convert(proto))
    }

    override fun get(): RealmResults<TopicalTags> {
        // Topical tags are stored under the fixed id "id"
        return queryList {
            // Returns a result list even though only one id is queried.
            RealmQueries.findAllById(it, "id", TopicalTags::class.java)
        }
    }
}
