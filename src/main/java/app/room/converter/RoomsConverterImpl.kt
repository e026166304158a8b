package app.room.converter

import app.listOrEmpty
import app.room.model.RoomSectionListRealm
import fm.awa.data.proto.RoomsProto

internal class RoomsConverterImpl(
    private val roomMetaConverter: RoomConverter,
) : RoomsConverter {
    override fun convert(proto: RoomsProto, timestamp: Long): RoomSectionListRealm = RoomSectionListRealm().apply {
        // Null room entries are dropped instead of failing the whole list.
        val list = proto.rooms.listOrEmpty().mapNotNull { it?.let { room -> roomMetaConverter.convert(room, timestamp) } }
        // Items are left untouched when no room survives conversion.
        if (list.isNotEmpty()) this.items.addAll(list)
    }
}
