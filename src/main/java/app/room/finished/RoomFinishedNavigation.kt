package app.room.finished

/**
 * Where the finished-room screen goes next: outside the app by URL or deep link, to another room,
 * artist, track or user, or back.
 */
sealed class RoomFinishedNavigation {
    data class OpenUrl(val url: String) : RoomFinishedNavigation()
    data class OpenStoreUrl(val url: String) : RoomFinishedNavigation()
    data class DeepLink(val deepLink: String) : RoomFinishedNavigation()
    data class RoomDetail(val roomId: String) : RoomFinishedNavigation()
    data class ArtistDetail(val artistId: String) : RoomFinishedNavigation()
    data class TrackDetail(val trackId: String) : RoomFinishedNavigation()
    data class UserProfile(val userId: String) : RoomFinishedNavigation()
    object GoBack : RoomFinishedNavigation()
}
