/*
 * Holds hard-coded channel id strings, kept apart from the resource-based ids of Channel, so
 * reading an id needs no Context. Several names, such as MEDIA, MEDIA_STATUS and SLEEP_TIMER, also
 * appear in Channel, but the two enums are distinct types and their ids are not linked.
 */
package fm.awa.data.notification_channel.dto

enum class DeletedChannel(val id: String) {
    GENERAL("fm.awa.liverpool.notification.channels.GENERAL"),
    MEDIA("fm.awa.liverpool.notification.channels.MEDIA"),
    ARTISTS("fm.awa.liverpool.notification.channels.ARTISTS"),
    FAVORITES("fm.awa.liverpool.notification.channels.FAVORITES"),
    MEDIA_V2("fm.awa.liverpool.notification.channels.MEDIA_V2"),
    MEDIA_STATUS("fm.awa.liverpool.notification.channels.MEDIA_STATUS"),
    PLAYLISTS("fm.awa.liverpool.notification.channels.PLAYLISTS"),
    RANKING("fm.awa.liverpool.notification.channels.RANKING"),
    RECOMMENDATIONS("fm.awa.liverpool.notification.channels.RECOMMENDATIONS"),
    SLEEP_TIMER("fm.awa.liverpool.notification.channels.SLEEP_TIMER"),
    AUTO_MUSIC_RECOGNITION("fm.awa.liverpool.notification.channels.AUTO_MUSIC_RECOGNITION"),
}
