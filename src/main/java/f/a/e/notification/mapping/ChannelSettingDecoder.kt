package f.a.e.notification.mapping

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.booleanOrFalse()
import f.a.e.notification.model.RemotePushSetting
import fm.awa.data.notification_channel.dto.Channel
import fm.awa.data.proto.NotificationSettingV5Proto

class ChannelSettingDecoder(val context: Context) : NotificationSettingDecoder {

    /**
     * The proto's master flag is not read back, because RemotePushSetting has no field for it.
     */
    override fun fromProto(proto: NotificationSettingV5Proto): RemotePushSetting =
        RemotePushSetting(
            announcement = proto.announcement.booleanOrFalse(),
            favorited = proto.favorited.booleanOrFalse(),
            playlistFavorited = proto.playlistFavorited.booleanOrFalse(),
            albumReleased = proto.albumReleased.booleanOrFalse(),
            playlistReleased = proto.playlistReleased.booleanOrFalse(),
            playlistChanged = proto.playlistChanged.booleanOrFalse(),
            roomOpened = proto.roomOpened.booleanOrFalse(),
            playlistRanked = proto.playlistRanked.booleanOrFalse(),
            rankedCreator = proto.rankedCreator.booleanOrFalse(),
            listedOnGenre = proto.listedOnGenre.booleanOrFalse(),
            listedOnMood = proto.listedOnMood.booleanOrFalse(),
            playlistCommented = proto.playlistCommented.booleanOrFalse(),
            commentReplied = proto.commentReplied.booleanOrFalse(),
            commentLiked = proto.commentLiked.booleanOrFalse(),
            replyLiked = proto.replyLiked.booleanOrFalse(),
        )

    /**
     * A flag is true only if its channel is listed and enabled. A missing channel gives false.
     */
    override fun fromChannels(channels: List<NotificationChannel>, groups: List<NotificationChannelGroup>): RemotePushSetting {
        // Blocked channel groups are only taken into account from API 28
        val importanceMap =
            if (Build.VERSION.SDK_INT >= 28) {
                buildImportanceMapWithGroups(channels, groups)
            } else {
                buildImportanceMap(channels)
            }

        return RemotePushSetting(
            announcement = isChannelEnabled(importanceMap, Channel.IMPORTANT_ANNOUNCE),
            favorited = isChannelEnabled(importanceMap, Channel.USER_FAVORITED),
            playlistFavorited = isChannelEnabled(importanceMap, Channel.PLAYLIST_FAVORITED),
            albumReleased = isChannelEnabled(importanceMap, Channel.ARTISTS),
            playlistReleased = isChannelEnabled(importanceMap, Channel.PLAYLIST_PUBLISHED),
            playlistChanged = isChannelEnabled(importanceMap, Channel.PLAYLIST_UPDATED),
            roomOpened = isChannelEnabled(importanceMap, Channel.ROOM_OPENED),
            playlistRanked = isChannelEnabled(importanceMap, Channel.RANKING_PLAYLIST),
            rankedCreator = isChannelEnabled(importanceMap, Channel.RANKING_LANMERIX),
            listedOnGenre = isChannelEnabled(importanceMap, Channel.POPULAR_PLAYLIST),
            listedOnMood = isChannelEnabled(importanceMap, Channel.POPULAR_PLAYLIST),
            playlistCommented = isChannelEnabled(importanceMap, Channel.PLAYLIST_COMMENTED),
            commentReplied = isChannelEnabled(importanceMap, Channel.COMMENT_REPLIED),
            commentLiked = isChannelEnabled(importanceMap, Channel.COMMENT_LIKED),
            replyLiked = isChannelEnabled(importanceMap, Channel.REPLY_LIKED),
        )
    }

    /**
     * Keys are the ids resolved with this context. They must match the ids the channels were
     * created with, or every lookup gives false.
     */
    fun isChannelEnabled(channelById: Map<String, Boolean>, channel: Channel): Boolean =
        channelById[channel.id(context)] ?: false

    /**
     * A channel with no group, or whose group is not in the list, counts as not blocked.
     */
    fun isGroupBlocked(groupId: String?, groups: List<NotificationChannelGroup>): Boolean {
        val group = groups.firstOrNull { it.id == groupId }
        return group?.isBlocked.booleanOrFalse()
    }

    fun buildImportanceMap(channels: List<NotificationChannel>): Map<String, Boolean> =
        buildMap {
            for (channel in channels) {
                val id = channel.id
                // IMPORTANCE_NONE means the user turned the channel off. Any other importance
                // counts as enabled.
                val isEnabled = channel.importance != NotificationManager.IMPORTANCE_NONE
                // If an id appears twice, the later channel's value wins.
                put(id, isEnabled)
            }
        }

    fun buildImportanceMapWithGroups(channels: List<NotificationChannel>, groups: List<NotificationChannelGroup>): Map<String, Boolean> =
        buildMap {
            for (channel in channels) {
                val id = channel.id
                // A channel inside a blocked group counts as off even if its own importance is not
                // IMPORTANCE_NONE.
                val isEnabled = channel.importance != NotificationManager.IMPORTANCE_NONE && !isGroupBlocked(channel.group, groups)
                put(id, isEnabled)
            }
        }
}
