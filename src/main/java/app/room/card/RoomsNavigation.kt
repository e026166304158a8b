/*
 * Closed set of destinations the rooms screen can navigate to; data classes carry the id or link
 * each target needs, while objects need none.
 */
package app.room.card

sealed class RoomsNavigation {
    data class ToDeepLink(val deepLink: String) : RoomsNavigation()
    data class ToRoomDetail(val roomId: String) : RoomsNavigation()
    data class ToArtistDetail(val artistId: String) : RoomsNavigation()
    data class ToTrackDetail(val trackId: String) : RoomsNavigation()
    object ToRoomWalkThrough : RoomsNavigation()
    object ToRoomSchedules : RoomsNavigation()
    object ToEditRoom : RoomsNavigation()
    object ToBack : RoomsNavigation()
}
