/*
 * Names seven notification groups, each with a fixed string id that setGroup applies to a
 * NotificationCompat builder on API 24 and newer.
 */
package fm.awa.data.notification.dto

enum class NotificationGroup(val id: String) {
    MEDIA("notification_group_media"),
    MEDIA_STATUS("notification_group_media_status"),
    SLEEP_TIMER("notification_group_sleep_timer"),
    AUTO_MUSIC_RECOGNITION("notification_group_auto_music_recognition"),
    REMOTE_PUSH("notification_group_remote_message"),
    LOCAL_PUSH("notification_group_local_message"),
    DOWNLOAD_CONTENT("notification_group_download_content")
}
