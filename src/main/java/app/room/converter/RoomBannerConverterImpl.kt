/*
 * Converts RoomBannerProto rows into RoomBanner values for two results: RoomFinishedBanners, which
 * also carries the roomId, and RoomsBanners. Both paths read items through listOrEmpty, skip null
 * rows, keep the order of the rest and share convertBannerRow.
 */
package app.room.converter

import android.net.Uri
import app.listOrEmpty
import app.uriOrEmpty
import fm.awa.data.proto.RoomBannerProto
import fm.awa.data.room.dto.RoomBanner
import fm.awa.data.room.dto.RoomFinishedBanners
import fm.awa.data.room.dto.RoomsBanners

class RoomBannerConverterImpl : RoomBannerConverter {
    override fun convertFinishedBanners(roomId: String, proto: RoomBannerProto): RoomFinishedBanners {
        return RoomFinishedBanners(
            roomId = roomId,
            banners = proto.items.listOrEmpty().mapNotNull {
                it?.let {
                    convertBannerRow(it)
                }
            }
        )
    }

    override fun convertBanners(proto: RoomBannerProto): RoomsBanners {
        return RoomsBanners(
            banners = proto.items.listOrEmpty().mapNotNull {
                it?.let {
                    convertBannerRow(it)
                }
            }
        )
    }

    /**
     * deepLink and imageUrl are parsed with Uri.parse only when present; a missing one goes
     * through uriOrEmpty. The id is copied as is.
     */
    fun convertBannerRow(row: RoomBannerProto.RoomBannerRowProto): RoomBanner {
        return RoomBanner(
            id = row.id,
            deepLink = row.deepLink?.let { Uri.parse(it) }.uriOrEmpty(),
            imageUri = row.imageUrl?.let { Uri.parse(it) }.uriOrEmpty()
        )
    }
}
