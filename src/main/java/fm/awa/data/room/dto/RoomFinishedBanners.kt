/*
 * Banners of a finished room. activeBanners keeps only those whose image Uri is not empty.
 */
package fm.awa.data.room.dto

data class RoomFinishedBanners(val roomId: String, val banners: List<RoomBanner>) {
    val activeBanners: List<RoomBanner> = banners.filter { it.isAvailable }
}
