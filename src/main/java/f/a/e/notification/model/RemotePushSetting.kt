/*
 * Holds one on/off flag per remote push notification kind. The decoders fill it from a proto or
 * from device channels, and the proto encoder writes it back.
 */
package f.a.e.notification.model

data class RemotePushSetting(
    val announcement: Boolean,
    val favorited: Boolean,
    val playlistFavorited: Boolean,
    val albumReleased: Boolean,
    val playlistReleased: Boolean,
    val playlistChanged: Boolean,
    val roomOpened: Boolean,
    val playlistRanked: Boolean,
    val rankedCreator: Boolean,
    val listedOnGenre: Boolean,
    val listedOnMood: Boolean,
    val playlistCommented: Boolean,
    val commentReplied: Boolean,
    val commentLiked: Boolean,
    val replyLiked: Boolean,
)
