package app.room.converter

import app.listOrEmpty
import app.longOrZero
import app.room.model.CustomSectionsRealm
import fm.awa.data.proto.RoomCustomSectionsProto

internal class RoomCustomSectionsConverterImpl(
    private val roomCustomSectionConverter: CustomSectionConverter,
) : RoomCustomSectionsConverter {
    /**
     * Each section is converted with its own data sets, not with a data set shared across
     * sections.
     */
    override fun convert(proto: RoomCustomSectionsProto, timestamp: Long): CustomSectionsRealm =
        CustomSectionsRealm().apply {
            this.items += proto.items.listOrEmpty().mapNotNull { roomCustomSectionConverter.convertCustomSection(it, it.dataSets, timestamp) }
            // The list's timestamp is the proto's updatedAt (0 if absent); the parameter is only
            // passed down to child converters.
            this.timestamp = proto.updatedAt.longOrZero()
        }

}
