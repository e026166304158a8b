/*
 * Converts a custom section proto into a CustomSectionRealm whose items are RoomEventInfo entries,
 * one per room. Each entry combines the room meta converter's output with a DataSet built from the
 * accompanying DataSetsProto.
 */
package app.room.converter

import app.data.dataset.convert.DataSetConverter
import app.intOrZero
import app.listOrEmpty
import app.longOrZero
import app.room.model.CustomSectionRealm
import app.room.model.RoomEventInfo
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.DataSetsProto
import fm.awa.data.proto.RoomCustomSectionProto

internal class RoomCustomSectionConverterImpl(
    private val roomMetaConverter: RoomConverter,
    private val dataSetConverter: DataSetConverter
) : CustomSectionConverter {
    override fun convertCustomSection(roomCustomSectionProto: RoomCustomSectionProto, dataSetsProto: DataSetsProto, timestamp: Long): CustomSectionRealm =
        CustomSectionRealm().apply {
            this.id = roomCustomSectionProto.id
            this.title = roomCustomSectionProto.name.stringOrEmpty()
            // Item ids join the section id and the room's list index with a dash, so section "abc"
            // gives "abc-0", "abc-1". convertRoom never returns null, so every room is kept and
            // the indices stay consecutive.
            this.items += roomCustomSectionProto.rooms.listOrEmpty().mapIndexedNotNull { index, room ->
                convertRoom("${roomCustomSectionProto.id}-${index}", room, dataSetConverter.fromProtos(dataSetsProto, timestamp), timestamp)
            }
            this.timestamp = roomCustomSectionProto.updatedAt.longOrZero()
        }

    fun convertRoom(
        id: String,
        proto: RoomCustomSectionProto.Room,
        dataSet: DataSet,
        timestamp: Long,
    ): RoomEventInfo = RoomEventInfo().apply {
        this.id = id
        this.room = roomMetaConverter.convert(proto.room, timestamp)
        this.reasonKey = proto.reason?.type?.value.intOrZero()
        // Track and artist are looked up in the DataSet by the reason's ids and stay null when the
        // reason or its id is absent.
        this.track = proto.reason?.track?.id?.let { dataSet.getTrack(it) }
        this.artist = proto.reason?.artist?.id?.let { dataSet.getArtist(it) }
        this.position = proto.reason?.viewNum?.count.longOrZero()
    }
}
