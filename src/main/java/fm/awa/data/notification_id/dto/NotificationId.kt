/*
 * Gives each notification kind its own fixed integer id; the nine entries hold the values 1
 * through 9 with no repeats.
 */
package fm.awa.data.notification_id.dto

enum class NotificationId(val id: Int) {

    PLAYER(1),

    AUTO_MUSIC_RECOGNITION(2),

    AUTO_MUSIC_RECOGNITION_CANCELED(3),

    // プレイヤー状態通知
    PLAYER_STATUS(4),

    SLEEP_TIMER(5),

    DOWNLOAD_CONTENT(6),

    SYNC_DOWNLOAD_CONTENT_DATA_SET(7),

    // リモートpush
    REMOTE_PUSH(8),

    MOVE_DOWNLOAD_FILES(9);
}
