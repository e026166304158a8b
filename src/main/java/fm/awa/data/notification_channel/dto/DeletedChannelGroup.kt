/*
 * Holds one literal channel group id string, readable without a Context.
 */
package fm.awa.data.notification_channel.dto

enum class DeletedChannelGroup(val id: String) {
    MEDIA("fm.awa.liverpool.notification.channel.group.MEDIA")
}
