/*
 * Pairs a message list with optional since and untilTime values, both null unless given.
 */
package fm.awa.data.gifting_messages.dto

data class PaidMessages(val messages: List<PaidMessage>, val since: Long? = null, val untilTime: Long? = null)
