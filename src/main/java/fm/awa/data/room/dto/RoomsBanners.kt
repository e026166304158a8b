package fm.awa.data.room.dto

data class RoomsBanners(
    val banners: List<RoomBanner>
) {
    // Only the banners that are currently available
    val activeBanners: List<RoomBanner>

    /**
     * Computed once at construction and keeps the original order. Being declared in the body, it
     * is left out of equals, hashCode, toString and copy.
     */
    init {
        val b = mutableListOf<RoomBanner>()
        banners.forEach { if (it.isAvailable) b.add(it) }
        activeBanners = b
    }
}
