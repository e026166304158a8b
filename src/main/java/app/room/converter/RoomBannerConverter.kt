/*
 * Contract for converting banner protos, either tagged with a room id as finished banners or as a
 * plain banner list.
 */
package app.room.converter

import fm.awa.data.proto.RoomBannerProto
import fm.awa.data.room.dto.RoomFinishedBanners
import fm.awa.data.room.dto.RoomsBanners

interface RoomBannerConverter {
    fun convertFinishedBanners(roomId: String, proto: RoomBannerProto): RoomFinishedBanners
    fun convertBanners(proto: RoomBannerProto): RoomsBanners
}
