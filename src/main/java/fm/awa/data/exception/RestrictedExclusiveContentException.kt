/*
 * Runtime exception that keeps an exclusive-content event and puts its type and content type in
 * the message.
 */
package fm.awa.data.exception

import fm.awa.data.campaign.dto.ExclusiveContentEvent

class RestrictedExclusiveContentException(
    val event:ExclusiveContentEvent
) : RuntimeException("type = ${event.type}, contentType = ${event.contentType}")
