/*
 * Contract for saving general-list content from a user-profile proto or a data set proto under a
 * GeneralListContentId, and for reading it back as Realm results.
 */
package app.generallist.repository

import app.generallist.model.GeneralListContent
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.UserProfileListV5Proto
import io.realm.RealmResults

interface GeneralListContentRepository {
    fun saveUserProfiles(id: GeneralListContentId, proto: UserProfileListV5Proto, timestamp: Long)

    fun queryGeneralListContent(id: GeneralListContentId): RealmResults<GeneralListContent>

    fun saveDataSet(id: GeneralListContentId, proto: DataSetProto, timestamp: Long)
}
