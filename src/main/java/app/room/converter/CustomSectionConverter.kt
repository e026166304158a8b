/*
 * Contract for turning one room custom section proto, with its data sets and a timestamp, into a
 * CustomSectionRealm.
 */
package app.room.converter

import app.room.model.CustomSectionRealm
import fm.awa.data.proto.DataSetsProto
import fm.awa.data.proto.RoomCustomSectionProto

interface CustomSectionConverter {
    fun convertCustomSection(
        sectionProto: RoomCustomSectionProto,
        dataSetsProto: DataSetsProto,
        timestamp: Long
    ): CustomSectionRealm
}
