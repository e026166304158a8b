/*
 * Builds a room's RoomTrackList from its custom sections response by passing each section to the
 * injected single-section converter and collecting the results.
 */
package app.room.converter

import app.listOrEmpty
import app.longOrZero
import app.room.model.RoomTrackList
import fm.awa.data.proto.RoomCustomSectionsProto

class CustomSectionsConverterImpl constructor(
    private val roomCustomSectionConverter: CustomSectionConverter,
) : CustomSectionsConverter {
    override fun convertCustomSections(
        roomId: String,
        proto: RoomCustomSectionsProto,
        now: Long
    ): RoomTrackList {
        return RoomTrackList().apply {
            listId = roomId

            // Each item is converted with its own dataSets; null results are dropped and the rest
            // keep the response order.
            val sections = proto.items.listOrEmpty().mapNotNull {
                roomCustomSectionConverter.convertCustomSection(it, it.dataSets, now)
            }
            items.addAll(sections)

            revision = proto.updatedAt.longOrZero()
        }
    }
}
