/*
 * Catalogues the app's notification channels. Each entry points at string resources for its id,
 * name and optional description, and fixes an importance level, a ChannelGroup and whether a badge
 * is shown. Ids and labels are not stored as text but looked up through a Context on every call,
 * so anything that compares or displays them, including findById, needs one.
 * findByRemoteMessageType turns an incoming push type into the channel it belongs on. Its when is
 * an expression with no else branch, so a new RemoteMessageType value will not compile until it is
 * mapped here.
 */
package fm.awa.data.notification_channel.dto

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import fm.awa.data.R
import fm.awa.data.messaging.dto.RemoteMessageType

/**
 * showBadge defaults to true. MEDIA and DOWNLOAD_CONTENT are the two entries that turn it off, and
 * they are also the two at IMPORTANCE_LOW; every other entry uses IMPORTANCE_HIGH.
 */
enum class Channel(
    @StringRes private val idRes: Int,
    @StringRes private val nameRes: Int,
    @StringRes private val descriptionRes: Int,
    val importance: Int,
    val group: ChannelGroup,
    val showBadge: Boolean = true,
) {
    MEDIA(
        idRes = R.string.notificationChannel_mediaChannelId,
        nameRes = R.string.notificationChannel_mediaChannelName,
        descriptionRes = R.string.notificationChannel_mediaChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_LOW,
        group = ChannelGroup.GENERAL,
        showBadge = false,
    ),
    DOWNLOAD_CONTENT(
        idRes = R.string.notificationChannel_downloadContentChannelId,
        nameRes = R.string.notificationChannel_downloadContentChannelName,
        descriptionRes = R.string.notificationChannel_downloadContentChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_LOW,
        group = ChannelGroup.GENERAL,
        showBadge = false,
    ),
    MEDIA_STATUS(
        idRes = R.string.notificationChannel_mediaStatusChannelId,
        nameRes = R.string.notificationChannel_mediaStatusChannelName,
        descriptionRes = R.string.notificationChannel_mediaStatusChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.GENERAL,
    ),
    SLEEP_TIMER(
        idRes = R.string.notificationChannel_sleepTimerChannelId,
        nameRes = R.string.notificationChannel_sleepTimerChannelName,
        descriptionRes = R.string.notificationChannel_sleepTimerChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.GENERAL,
    ),
    AUTO_MUSIC_RECOGNITION(
        idRes = R.string.notificationChannel_autoGalraTroChannelId,
        nameRes = R.string.notificationChannel_autoGalraTroChannelName,
        descriptionRes = R.string.notificationChannel_autoGalraTroChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.GENERAL,
    ),
    /**
     * A descriptionRes of 0 marks this channel as having no description, and hasDescription and
     * description both rely on that value.
     */
    IMPORTANT_ANNOUNCE(
        idRes = R.string.notificationChannel_importantAnnounceChannelId,
        nameRes = R.string.notificationChannel_importantAnnounceChannelName,
        descriptionRes = 0,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.GENERAL,
    ),
    /**
     * USER_FAVORITED and PLAYLIST_FAVORITED are the FAVORITE group's two members, reached from
     * FAV_USER and FAV_PLAYLIST respectively.
     */
    USER_FAVORITED(
        idRes = R.string.notificationChannel_userFavoritedChannelId,
        nameRes = R.string.notificationChannel_userFavoritedChannelName,
        descriptionRes = R.string.notificationChannel_userFavoritedChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.FAVORITE,
    ),
    PLAYLIST_FAVORITED(
        idRes = R.string.notificationChannel_playlistFavoritedChannelId,
        nameRes = R.string.notificationChannel_playlistFavoritedChannelName,
        descriptionRes = R.string.notificationChannel_playlistFavoritedChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.FAVORITE,
    ),
    ARTISTS(
        idRes = R.string.notificationChannel_artistsChannelId,
        nameRes = R.string.notificationChannel_artistsChannelName,
        descriptionRes = R.string.notificationChannel_artistsChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.PUBLISHED,
    ),
    PLAYLIST_PUBLISHED(
        idRes = R.string.notificationChannel_playlistPublishedChannelId,
        nameRes = R.string.notificationChannel_playlistPublishedChannelName,
        descriptionRes = R.string.notificationChannel_playlistPublishedChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.PUBLISHED,
    ),
    PLAYLIST_UPDATED(
        idRes = R.string.notificationChannel_playlistUpdatedChannelId,
        nameRes = R.string.notificationChannel_playlistUpdatedChannelName,
        descriptionRes = R.string.notificationChannel_playlistUpdatedChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.PUBLISHED,
    ),
    /**
     * ROOM_OPENED and the four COMMENT-group entries below have no branch in
     * findByRemoteMessageType, so that mapping never returns them.
     */
    ROOM_OPENED(
        idRes = R.string.notificationChannel_roomOpenedChannelId,
        nameRes = R.string.notificationChannel_roomOpenedChannelName,
        descriptionRes = R.string.notificationChannel_roomOpenedChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.PUBLISHED,
    ),
    RANKING_PLAYLIST(
        idRes = R.string.notificationChannel_rankingPlaylistChannelId,
        nameRes = R.string.notificationChannel_rankingPlaylistChannelName,
        descriptionRes = R.string.notificationChannel_rankingPlaylistChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.RANKING,
    ),
    RANKING_LANMERIX(
        idRes = R.string.notificationChannel_rankingLanmerixChannelId,
        nameRes = R.string.notificationChannel_rankingLanmerixChannelName,
        descriptionRes = R.string.notificationChannel_rankingLanmerixChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.RANKING,
    ),
    POPULAR_PLAYLIST(
        idRes = R.string.notificationChannel_popularPlaylistChannelId,
        nameRes = R.string.notificationChannel_popularPlaylistChannelName,
        descriptionRes = R.string.notificationChannel_popularPlaylistChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.RANKING,
    ),
    PLAYLIST_COMMENTED(
        idRes = R.string.notificationChannel_playlistCommentedChannelId,
        nameRes = R.string.notificationChannel_playlistCommentedChannelName,
        descriptionRes = R.string.notificationChannel_playlistCommentedChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.COMMENT,
    ),
    COMMENT_REPLIED(
        idRes = R.string.notificationChannel_commentRepliedChannelId,
        nameRes = R.string.notificationChannel_commentRepliedChannelName,
        descriptionRes = R.string.notificationChannel_commentRepliedChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.COMMENT,
    ),
    COMMENT_LIKED(
        idRes = R.string.notificationChannel_commentLikedChannelId,
        nameRes = R.string.notificationChannel_commentLikedChannelName,
        descriptionRes = R.string.notificationChannel_commentLikedChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.COMMENT,
    ),
    REPLY_LIKED(
        idRes = R.string.notificationChannel_replyLikedChannelId,
        nameRes = R.string.notificationChannel_replyLikedChannelName,
        descriptionRes = R.string.notificationChannel_replyLikedChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        group = ChannelGroup.COMMENT,
    );


    companion object {

        /**
         * Resolves each entry's id through the Context and returns the first entry, in declaration
         * order, whose id equals the argument, or null when none does. Every comparison calls
         * getString, so a miss costs one lookup per entry. For example, passing the string
         * resolved from notificationChannel_mediaChannelId yields MEDIA.
         */
        fun findById(id: String, context: Context) = entries.find {

            it.id(context = context) == id
        }

        /**
         * Always returns a channel, never null. Some types share a channel: NEW_ALBUM and
         * NEW_ARTIST both give ARTISTS, LISTED_ON_GENRE and LISTED_ON_MOOD both give
         * POPULAR_PLAYLIST, and SERVICE gives IMPORTANT_ANNOUNCE, which has no description.
         */
        fun findByRemoteMessageType(type: RemoteMessageType) = when (type) {

            RemoteMessageType.NEW_ALBUM, RemoteMessageType.NEW_ARTIST -> ARTISTS
            RemoteMessageType.NEW_PLAYLIST -> PLAYLIST_PUBLISHED
            RemoteMessageType.UPDATE_PLAYLIST -> PLAYLIST_UPDATED
            RemoteMessageType.FAV_PLAYLIST -> PLAYLIST_FAVORITED
            RemoteMessageType.FAV_USER -> USER_FAVORITED
            RemoteMessageType.RANKIN -> RANKING_PLAYLIST
            RemoteMessageType.LISTED_ON_GENRE, RemoteMessageType.LISTED_ON_MOOD -> POPULAR_PLAYLIST
            RemoteMessageType.RANK_IN_CREATOR -> RANKING_LANMERIX
            RemoteMessageType.SERVICE -> IMPORTANT_ANNOUNCE
        }
    }


    /**
     * Returns null rather than calling getString with 0, which is not a valid resource id; of the
     * declared entries, IMPORTANT_ANNOUNCE is the one that takes this path.
     */
    fun description(context: Context) = if (hasDescription()) context.getString(descriptionRes) else null

    fun hasDescription() = descriptionRes != 0

    /**
     * Both id and name are resolved on every call, so the text follows the Context's current
     * resources instead of being cached.
     */
    fun id(context: Context) = context.getString(idRes)

    fun name(context: Context) = context.getString(nameRes)
}
