/*
 * Persists general-list content and reads it back by id. Each save first stores the supporting
 * records, block statuses or the converted data set, and then the GeneralListContent built from
 * them, all inside the same runTransaction call. Conversion is delegated to the injected
 * converters, so this class only orders the writes.
 */
package app.generallist.repository

import app.blocking.convert.UserBlockStatusConverter
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.generallist.convert.GeneralListContentConverter
import app.generallist.model.GeneralListContent
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.UserProfileListV5Proto
import io.realm.RealmResults

class GeneralListContentRepositoryImpl(
    realmUtil: RealmUtil,
    private val dataSetConverter: DataSetConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
    private val generalListContentConverter: GeneralListContentConverter
) : BaseRealmRepository(realmUtil), GeneralListContentRepository {
    override fun saveUserProfiles(id: GeneralListContentId, proto: UserProfileListV5Proto, timestamp: Long) {
        runTransaction { realm ->
            val userBlockStatus = userBlockStatusConverter.convertAll(proto.userBlocks)
            // Statuses are written first and the same list is then handed to the converter, so the
            // stored statuses and the profiles built from them come from one conversion.
            realm.insertOrUpdate(userBlockStatus)
            val generalListContent = generalListContentConverter.convertUserProfiles(
                id,
                proto,
                userBlockStatus,
                timestamp
            )
            // insertOrUpdate replaces any stored record with the same primary key, so saving the
            // same id again overwrites the earlier lists and timestamp.
            realm.insertOrUpdate(generalListContent)
        }
    }

    override fun queryGeneralListContent(id: GeneralListContentId): RealmResults<GeneralListContent> {
        // Only id.id is passed to the query; the type inside GeneralListContentId plays no part
        // here.
        return queryList { RealmQueries.findAllById(it, id.id, GeneralListContent::class.java) }
    }

    override fun saveDataSet(id: GeneralListContentId, proto: DataSetProto, timestamp: Long) {
        runTransaction { realm ->
            val dataSet = dataSetConverter.fromProto(proto, timestamp)
            // The data set's entities are stored before the list that refers to them, and the
            // converter then resolves ids against this same DataSet object.
            insertDataSet(realm, dataSet)
            val generalListContent = generalListContentConverter.convertDataSet(id, dataSet, timestamp)
            realm.insertOrUpdate(generalListContent)
        }
    }
}
