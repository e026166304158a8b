/*
 * Packs a RemotePushSetting into a NotificationSettingV5Proto by copying each of the fifteen flags
 * into the builder field of the same name. The master switch goes into the all field. That field
 * comes only from isNotificationEnabled and is not derived from the single flags, so all can be
 * false while individual flags stay true.
 */
package f.a.e.notification.mapping

import f.a.e.notification.model.RemotePushSetting
import fm.awa.data.proto.NotificationSettingV5Proto

class ProtoSettingEncoder : NotificationSettingEncoder {
    override fun encode(
        setting: RemotePushSetting,
        isNotificationEnabled: Boolean
    ): NotificationSettingV5Proto =
        NotificationSettingV5Proto.Builder()
            .all(isNotificationEnabled)
            .announcement(setting.announcement)
            .favorited(setting.favorited)
            .playlistFavorited(setting.playlistFavorited)
            .albumReleased(setting.albumReleased)
            .playlistReleased(setting.playlistReleased)
            .playlistChanged(setting.playlistChanged)
            .roomOpened(setting.roomOpened)
            .playlistRanked(setting.playlistRanked)
            .rankedCreator(setting.rankedCreator)
            .listedOnGenre(setting.listedOnGenre)
            .listedOnMood(setting.listedOnMood)
            .playlistCommented(setting.playlistCommented)
            .commentReplied(setting.commentReplied)
            .commentLiked(setting.commentLiked)
            .replyLiked(setting.replyLiked)
            .build()
}
