/*
 * Declares how a GeneralListContentId and a caller-given timestamp are combined with either a
 * user-profile proto plus block statuses, or a converted DataSet, to produce one
 * GeneralListContent record.
 */
package app.generallist.convert

import app.blocking.model.UserBlockStatus
import app.generallist.model.GeneralListContent
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.proto.UserProfileListV5Proto

interface GeneralListContentConverter {
    fun convertUserProfiles(
        id: GeneralListContentId,
        proto: UserProfileListV5Proto,
        userBlockStatus: List<UserBlockStatus>,
        timestamp: Long
    ): GeneralListContent

    fun convertDataSet(
        id: GeneralListContentId,
        dataSet: DataSet,
        timestamp: Long
    ): GeneralListContent
}
